/*
 * Opens the video detail screen for a tapped entry on the more-videos screen. The video is looked
 * up by position in the activity's own video list, not through the adapter argument.
 */
package app.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldavan.video.model.entity.CommonVideoListBean;
import com.zaldavan.video.ui.activity.MoreVideoActivity;
import com.zaldavan.video.ui.activity.VideoDetailActivity;

public class MoreVideoItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final MoreVideoActivity activity;

    public MoreVideoItemClickListener(MoreVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Each element is cast to CommonVideoListBean, and its vid identifies the video to open.
        VideoDetailActivity.start(activity, ((CommonVideoListBean) MoreVideoActivity.getVideoList(activity).get(position)).getVid());
    }
}
