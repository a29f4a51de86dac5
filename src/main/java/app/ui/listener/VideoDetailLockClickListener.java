/*
 * Ties the player's lock button to rotation: while locked, the detail activity's orientation
 * utilities are disabled, and unlocking enables them again.
 */
package app.ui.listener;

import android.view.View;

import com.zaldavan.video.ui.activity.VideoDetailActivity;

import com.shuyu.gsyvideoplayer.listener.LockClickListener;

public class VideoDetailLockClickListener implements LockClickListener {

    public final VideoDetailActivity activity;

    public VideoDetailLockClickListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view, boolean locked) {
        // When getOrientationUtils returns null the click changes nothing.
        if (VideoDetailActivity.getOrientationUtils(activity) != null) {
            // A locked value of true gives setEnable(false); false gives setEnable(true).
            VideoDetailActivity.fetchOrientationUtils(activity).setEnable(!locked);
        }
    }
}
