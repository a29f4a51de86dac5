/*
 * Stand-in for GSYVideoPlayer 6.0.3 (com.shuyu:gsyVideoPlayer-base, GSYVideoADManager), not served here: the manager
 * of advert players (see GSYVideoBaseManager).
 */
package com.shuyu.gsyvideoplayer;

public class GSYVideoADManager extends GSYVideoBaseManager {

    private static GSYVideoADManager videoManager;

    public static synchronized GSYVideoADManager instance() {
        if (videoManager == null) {
            videoManager = new GSYVideoADManager();
        }
        return videoManager;
    }
}
