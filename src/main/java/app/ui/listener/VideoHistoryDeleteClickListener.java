/*
 * Forwards taps on the video-history delete view to VideoHistoryActivity.onClick; the debouncing
 * base drops any tap that comes before its posted re-enable runs.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zaldavan.video.ui.activity.VideoHistoryActivity;
import com.zaldavan.video.ui.activity.VideoHistoryActivity_ViewBinding;

public class VideoHistoryDeleteClickListener extends DebouncingOnClickListener {

    public final VideoHistoryActivity_ViewBinding binding;
    public final VideoHistoryActivity activity;

    public VideoHistoryDeleteClickListener(VideoHistoryActivity_ViewBinding binding, VideoHistoryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The tapped View is passed through unchanged to the activity.
        activity.onClick(v);
    }
}
