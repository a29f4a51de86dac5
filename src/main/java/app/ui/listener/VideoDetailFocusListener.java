package app.ui.listener;

import android.view.View;

import com.zaldavan.video.ui.activity.VideoDetailActivity;

import e.o.a.c.f_2;

public class VideoDetailFocusListener implements f_2 {

    public final VideoDetailActivity activity;

    public VideoDetailFocusListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View view, boolean z) {
        if (VideoDetailActivity.getPresenter(activity) != null) {
            VideoDetailActivity.getPresenterCopy(activity).setEnable(!z);
        }
    }
}
