package app.ui.listener;

import android.view.View;

import com.zaldavan.video.ui.activity.VideoDetailActivity;

import com.shuyu.gsyvideoplayer.listener.LockClickListener;

public class VideoDetailFocusListener implements LockClickListener {

    public final VideoDetailActivity activity;

    public VideoDetailFocusListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view, boolean z) {
        if (VideoDetailActivity.getOrientationHelper(activity) != null) {
            VideoDetailActivity.fetchOrientationHelper(activity).setEnable(!z);
        }
    }
}
