/*
 * Stand-in for GSYVideoPlayer 6.0.3 (com.shuyu:gsyVideoPlayer-base, GSYVideoManager), not served here: the manager of
 * normal players (see GSYVideoBaseManager).
 */
package com.shuyu.gsyvideoplayer;

public class GSYVideoManager extends GSYVideoBaseManager {

    private static GSYVideoManager videoManager;

    public static synchronized GSYVideoManager instance() {
        if (videoManager == null) {
            videoManager = new GSYVideoManager();
        }
        return videoManager;
    }
}
