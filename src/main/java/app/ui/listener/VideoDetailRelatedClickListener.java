/*
 * Opens the detail screen for a tapped related video and then closes the current detail screen.
 * This way related videos replace the current screen instead of stacking on it.
 */
package app.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldavan.video.model.entity.CommonVideoListBean;
import com.zaldavan.video.ui.activity.VideoDetailActivity;

public class VideoDetailRelatedClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final VideoDetailActivity activity;

    public VideoDetailRelatedClickListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The video is taken by position from the activity's guess list, and each element is cast
        // to CommonVideoListBean.
        VideoDetailActivity.start(activity, ((CommonVideoListBean) VideoDetailActivity.getGuessList(activity).get(position)).getVid());
        // finish runs after start, once the new screen has already been launched.
        activity.finish();
    }
}
