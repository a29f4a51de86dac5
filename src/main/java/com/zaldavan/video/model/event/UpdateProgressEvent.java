package com.zaldavan.video.model.event;

/**
 * The watch position (ms) of a video, reported to the server.
 */
public class UpdateProgressEvent {

    public String vid;
    public int    time;

    public String getVid() {
        return vid;
    }

    public int getTime() {
        return time;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
