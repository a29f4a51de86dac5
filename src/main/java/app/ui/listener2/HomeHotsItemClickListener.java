/*
 * Opens the video detail screen for a tapped hot-list item, taking the video id from the
 * fragment's hot data rather than from the adapter.
 */
package app.ui.listener2;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldavan.video.model.entity.HomeHotsBean;
import com.zaldavan.video.ui.activity.VideoDetailActivity;
import com.zaldavan.video.ui.fragment.HomeFragment;

//点击最热视频item事件监听
public class HomeHotsItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final HomeFragment fragment;

    public HomeHotsItemClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter's position must also index HomeFragment.getHotData, and that entry must be a
        // HomeHotsBean.
        VideoDetailActivity.start(fragment.getContext(),
                ((HomeHotsBean) HomeFragment.getHotData(fragment).get(position)).getVid());
    }
}
