/*
 * Stand-in for GSYVideoPlayer 6.0.3 (com.shuyu:gsyVideoPlayer-base, GSYVideoManager), not served here: the manager of
 * normal players (see GSYVideoBaseManager). A back press (backFromWindowFull) leaves the fullscreen of a stand-in
 * player shown in the activity's content view.
 */
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager extends GSYVideoBaseManager {

    private static GSYVideoManager videoManager;

    public static synchronized GSYVideoManager instance() {
        if (videoManager == null) {
            videoManager = new GSYVideoManager();
        }
        return videoManager;
    }

    /**
     * @return true when a fullscreen player took the press (it is back in its own place then)
     */
    public static boolean backFromWindowFull(Context context) {
        if (!(context instanceof Activity)) {
            return false;
        }
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        if (content == null) {
            return false;
        }
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            View child = content.getChildAt(i);
            if (child instanceof GSYBaseVideoPlayer && ((GSYBaseVideoPlayer) child).isIfCurrentIsFullscreen()) {
                return ((GSYBaseVideoPlayer) child).exitWindowFullscreen();
            }
        }
        return false;
    }
}
