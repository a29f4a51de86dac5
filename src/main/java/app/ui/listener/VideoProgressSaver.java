package app.ui.listener;

import com.zaldavan.video.ui.activity.VideoDetailActivity;

import app.helper.IntervalTimer;

import n.b.a.e_2;

public class VideoProgressSaver implements IntervalTimer.TickListener {

    public final VideoDetailActivity activity;

    public VideoProgressSaver(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (activity.detailPlayer.isInPlayingState() && !activity.detailPlayer.isAdModel) {
            activity.progressEvent.setTime(activity.detailPlayer.getCurrentPositionWhenPlaying());
            e_2.a().a(activity.progressEvent);
        }
    }
}
