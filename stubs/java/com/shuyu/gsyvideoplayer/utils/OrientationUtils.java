/*
 * Stand-in for GSYVideoPlayer 6.0.3 (com.shuyu:gsyVideoPlayer-java, utils.OrientationUtils), not served here: turns
 * the activity between portrait and landscape, on request (resolveByClick / backToProtVideo) and, while enabled and
 * not paused, after the device's own rotation.
 */
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {

    protected final Activity mActivity;
    protected final GSYBaseVideoPlayer mVideoPlayer;
    protected OrientationEventListener mOrientationEventListener;
    // 0 portrait, 1 landscape, 2 reverse landscape
    protected int mIsLand;
    protected boolean mEnable = true;
    protected boolean mIsPause;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer gsyVideoPlayer) {
        mActivity = activity;
        mVideoPlayer = gsyVideoPlayer;
        mOrientationEventListener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int rotation) {
                resolveByRotation(rotation);
            }
        };
        mOrientationEventListener.enable();
    }

    /**
     * Follows the device: held upright gives portrait, turned on its side gives (reverse) landscape.
     */
    protected void resolveByRotation(int rotation) {
        if (!mEnable || mIsPause || rotation == OrientationEventListener.ORIENTATION_UNKNOWN) {
            return;
        }
        if (rotation <= 30 || rotation >= 330) {
            if (mIsLand != 0) {
                setOrientation(0);
            }
        } else if (rotation >= 240 && rotation <= 300) {
            if (mIsLand != 1) {
                setOrientation(1);
            }
        } else if (rotation >= 60 && rotation <= 120) {
            if (mIsLand != 2) {
                setOrientation(2);
            }
        }
    }

    protected void setOrientation(int isLand) {
        mIsLand = isLand;
        if (isLand == 1) {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if (isLand == 2) {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
        } else {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * The fullscreen button: portrait turns to landscape, landscape back to portrait.
     */
    public void resolveByClick() {
        setOrientation(mIsLand == 0 ? 1 : 0);
    }

    /**
     * Back to portrait, if the activity is turned.
     */
    public void backToProtVideo() {
        if (mIsLand > 0) {
            setOrientation(0);
        }
    }

    public int getIsLand() {
        return mIsLand;
    }

    /**
     * Whether the device's rotation turns the activity.
     */
    public void setEnable(boolean enable) {
        mEnable = enable;
        if (enable) {
            mOrientationEventListener.enable();
        } else {
            mOrientationEventListener.disable();
        }
    }

    public void setPaused(boolean paused) {
        mIsPause = paused;
    }

    /**
     * Stops following the device for good.
     */
    public void releaseListener() {
        if (mOrientationEventListener != null) {
            mOrientationEventListener.disable();
        }
    }
}
