/*
 * Forwards clicks on the video square's bound views to VideoSquareFragment.onClick, passing the
 * clicked view so the fragment can tell which one fired.
 */
package app.ui.listener2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zaldavan.video.ui.fragment.VideoSquareFragment;
import com.zaldavan.video.ui.fragment.VideoSquareFragment_ViewBinding;

public class VideoSquareClickListener extends DebouncingOnClickListener {
    public final VideoSquareFragment_ViewBinding binding;
    public final VideoSquareFragment fragment;

    public VideoSquareClickListener(VideoSquareFragment_ViewBinding videoSquareFragment_viewBinding, VideoSquareFragment videoSquareFragment) {
        this.binding = videoSquareFragment_viewBinding;
        this.fragment = videoSquareFragment;
    }

    @Override
    public void doClick(View v) {
        // Reached through ButterKnife's debouncing base, which ignores clicks that come too soon
        // after one it has already accepted.
        fragment.onClick(v);
    }
}
