package app.ui.listener2;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.zaldavan.video.model.entity.SquareCategoryBean;
import com.zaldavan.video.ui.fragment.VideoSquareFragment;
import com.zaldavan.video.widgets.LinePagerShapeIndicator;
import com.zaldavan.video.widgets.ScaleTransitionPagerTitleView;

import java.util.Objects;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import ys.lkvideo.lkxd.R;

/**
 * Supplies the titles and line indicator for the video square's tab strip, with one tab for each
 * entry in the fragment's category list. getCount and getTitleView both read that list through
 * VideoSquareFragment.getCategories, so the tab count and the titles follow it. Each title gets a
 * VideoSquareTabClickListener that moves the fragment's pager to that title's index.
 */
public class VideoSquareTitleAdapter extends CommonNavigatorAdapter {
    public final VideoSquareFragment fragment;

    public VideoSquareTitleAdapter(VideoSquareFragment videoSquareFragment) {
        this.fragment = videoSquareFragment;
    }

    @Override
    public int getCount() {
        return VideoSquareFragment.getCategories(fragment).size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerShapeIndicator indicator = new LinePagerShapeIndicator(context);
        // Separate start and end interpolators set how the line moves between tabs.
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));

        //设置指示器的属性
        indicator.setLineHeight(UIUtil.dip2px(context, 4));
        // A radius of 2dp is half the 4dp line height, so both ends are fully rounded.
        indicator.setRoundRadius(UIUtil.dip2px(context, 2));
        // MODE_WRAP_CONTENT sizes the line to the title's content rather than to the whole tab.
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);

        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        // Index must be below getCount(); the title text reads that category's title.
        ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
        //设置属性
        titleView.setText(((SquareCategoryBean) VideoSquareFragment.getCategories(fragment).get(index)).getTitle());
        titleView.setTextSize(18);
        // requireNonNull throws if the fragment has no context when titles are built, so the strip
        // must be set up while the fragment is attached.
        titleView.setNormalColor(ContextCompat.getColor(Objects.requireNonNull(fragment.getContext()), R.color.font_text_gray_666));
        titleView.setSelectedColor(ContextCompat.getColor(Objects.requireNonNull(fragment.getContext()), R.color.font_text_black_333));


        //绑定点击事件监听
        titleView.setOnClickListener(new VideoSquareTabClickListener(this, index));

        return titleView;
    }
}
