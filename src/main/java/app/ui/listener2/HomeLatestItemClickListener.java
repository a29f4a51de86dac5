/*
 * Opens the video detail screen for a tapped latest-list item, taking its video id from the
 * fragment's latest data at that position.
 */
package app.ui.listener2;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldavan.video.model.entity.HomeLatestBean;
import com.zaldavan.video.ui.activity.VideoDetailActivity;
import com.zaldavan.video.ui.fragment.HomeFragment;

//点击最新视频item事件监听
public class HomeLatestItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final HomeFragment fragment;

    public HomeLatestItemClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position given by the adapter must also be valid in HomeFragment.getLatestData, and
        // that entry must be a HomeLatestBean.
        VideoDetailActivity.start(fragment.getContext(),
                ((HomeLatestBean) HomeFragment.getLatestData(fragment).get(position)).getVid());
    }
}
