/*
 * Stand-in for GSYVideoPlayer 6.0.3 (com.shuyu:gsyVideoPlayer-java, listener.VideoAllCallBack), not served here: the
 * player's callbacks. The stand-in player (com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer) calls it with
 * objs = {title, player}.
 * Events the stand-in player fires:
 *   onVideoStart     play was asked for the current url (start button or startPlayLogic)
 *   onVideoPrepared  the url is being prepared
 *   onVideoEventL    the url is prepared; it plays from now on
 *   onVideoEventA    the url played to its end (onAutoCompletion)
 *   onAdFinished     an advert entry of GSYSampleADVideoPlayer played to its end, before the next entry starts
 *   onVideoEventN    the player entered fullscreen
 *   onVideoEventI    the player left fullscreen
 * The other events (taps, seeking, gestures, errors, small window) have no source in a player that decodes nothing,
 * so they are never fired.
 */
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {

    void onVideoEventA(String url, Object... objs);

    void onVideoEventB(String url, Object... objs);

    void onVideoEventC(String url, Object... objs);

    void onVideoEventD(String url, Object... objs);

    void onVideoEventE(String url, Object... objs);

    void onVideoEventF(String url, Object... objs);

    void onVideoEventG(String url, Object... objs);

    void onVideoEventH(String url, Object... objs);

    void onVideoEventI(String url, Object... objs);

    void onVideoEventJ(String url, Object... objs);

    void onVideoEventK(String url, Object... objs);

    void onVideoEventL(String url, Object... objs);

    void onVideoEventN(String url, Object... objs);

    void onVideoEventO(String url, Object... objs);

    void onVideoEventQ(String url, Object... objs);

    void onVideoEventR(String url, Object... objs);

    void onVideoEventS(String url, Object... objs);

    void onVideoEventT(String url, Object... objs);

    void onVideoEventV(String url, Object... objs);

    void onAdFinished(String url, Object... objs);

    void onVideoPrepared(String url, Object... objs);

    void onVideoStart(String url, Object... objs);
}
