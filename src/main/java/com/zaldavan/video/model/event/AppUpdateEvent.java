package com.zaldavan.video.model.event;

/**
 * Download progress (0-100) of an app update; fromWhere tells which screen started it.
 */
public class AppUpdateEvent {

    public int fromWhere;
    public int progress;

    public AppUpdateEvent(int fromWhere, int progress) {
        this.fromWhere = fromWhere;
        this.progress = progress;
    }

    public int getFromWhere() {
        return fromWhere;
    }

    public int getProgress() {
        return progress;
    }
}
