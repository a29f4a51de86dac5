/*
 * Opens the video detail screen for a tapped entry in the viewing history.
 */
package app.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldavan.video.ui.activity.VideoDetailActivity;
import com.zaldavan.video.ui.activity.VideoHistoryActivity;

public class VideoHistoryItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final VideoHistoryActivity activity;

    public VideoHistoryItemClickListener(VideoHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The entry comes from the activity's history list at the clicked position, not from the
        // adapter argument. Position must be a valid index into that list, and its video_id picks
        // the video.
        VideoDetailActivity.start(activity, VideoHistoryActivity.getHistoryList(activity).get(position).getVideo_id());
    }
}
