/*
 * On each timer tick, copies the detail player's current position into the activity's shared
 * progress event and posts that event on the default EventBus.
 */
package app.ui.listener;

import com.zaldavan.video.ui.activity.VideoDetailActivity;

import app.helper.IntervalTimer;

import org.greenrobot.eventbus.EventBus;

public class VideoProgressSaver implements IntervalTimer.TickListener {

    public final VideoDetailActivity activity;

    public VideoProgressSaver(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // A tick is skipped unless the player is playing and not in ad mode, so the time of an ad
        // is never posted.
        if (activity.detailPlayer.isInPlayingState() && !activity.detailPlayer.isAdModel) {
            // The same event object is changed and posted again on every tick, not created fresh.
            activity.progressEvent.setTime(activity.detailPlayer.getCurrentPositionWhenPlaying());
            EventBus.getDefault().post(activity.progressEvent);
        }
    }
}
