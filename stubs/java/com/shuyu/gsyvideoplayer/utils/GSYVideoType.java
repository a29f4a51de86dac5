/*
 * Stand-in for GSYVideoPlayer 6.0.3 (com.shuyu:gsyVideoPlayer-base, utils.GSYVideoType), not served here. The
 * stand-in player renders no picture, so the show (scaling) type is only kept, for every player of the process.
 */
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {

    private static int sShowType;

    public static void setShowType(int type) {
        sShowType = type;
    }
}
