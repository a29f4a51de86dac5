/*
 * Stand-in for GSYVideoPlayer 6.0.3 (com.shuyu:gsyVideoPlayer-base, GSYVideoBaseManager), not served here. The
 * stand-in player opens no network stream, so the timeout is only kept.
 */
package com.shuyu.gsyvideoplayer;

public abstract class GSYVideoBaseManager {

    protected int timeOut;
    protected boolean needTimeOutOther;

    /**
     * @param timeOut          ms to wait for a stream
     * @param needTimeOutOther also time out while buffering
     */
    public void setTimeOut(int timeOut, boolean needTimeOutOther) {
        this.timeOut = timeOut;
        this.needTimeOutOther = needTimeOutOther;
    }
}
