package com.zaldavan.video.widgets.player;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.GSYSampleADVideoPlayer;

/**
 * The detail screen's player: an advert (optional) then the video, queued with setAdUp and
 * GSYADVideoModel, both inherited from GSYSampleADVideoPlayer. Adds a public isAdModel that the
 * screen reads, and setJumpVisiable to hide the skip-advert button.
 */
public class CustomGSYADVideoPlayer extends GSYSampleADVideoPlayer {

    /**
     * true while the current entry is an advert; follows the player's own flag.
     */
    public boolean isAdModel;

    /**
     * Whether the skip button may show during an advert.
     */
    public boolean jumpVisible = true;

    public CustomGSYADVideoPlayer(Context context) {
        super(context);
    }

    public CustomGSYADVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomGSYADVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setJumpVisiable(boolean visible) {
        jumpVisible = visible;
        updateAdUi();
    }

    @Override
    protected void updateAdUi() {
        isAdModel = super.isAdModel;
        mJumpAd.setVisibility(isAdModel && jumpVisible ? VISIBLE : GONE);
    }
}
