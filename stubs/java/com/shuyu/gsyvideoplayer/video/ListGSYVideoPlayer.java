/*
 * Stand-in for GSYVideoPlayer 6.0.3 (com.shuyu:gsyVideoPlayer-java, ListGSYVideoPlayer), not served here: plays a
 * list of urls one after the other; when one ends (onAutoCompletion) the next starts. Decodes nothing
 * (see GSYBaseVideoPlayer).
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.model.GSYVideoModel;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class ListGSYVideoPlayer extends GSYVideoPlayer {

    protected List<GSYVideoModel> mUriList = new ArrayList<>();
    protected int mPlayPosition;

    public ListGSYVideoPlayer(Context context) {
        super(context);
    }

    public ListGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListGSYVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Takes the list and makes the entry at position the current one.
     */
    public boolean setUp(List<GSYVideoModel> url, boolean cacheWithPlay, int position) {
        mUriList = new ArrayList<>(url);
        mCache = cacheWithPlay;
        return setUpEntry(position);
    }

    /**
     * Makes the entry at position the current one (its url and title), idle.
     */
    protected boolean setUpEntry(int position) {
        mPlayPosition = position;
        GSYVideoModel model = mUriList.get(position);
        return setUp(model.getUrl(), mCache, model.getTitle());
    }

    /**
     * Starts the entry after the current one.
     *
     * @return false when the current entry is the last
     */
    public boolean playNext() {
        if (mPlayPosition >= mUriList.size() - 1) {
            return false;
        }
        setUpEntry(mPlayPosition + 1);
        startPlayLogic();
        return true;
    }

    @Override
    public void onAutoCompletion() {
        if (playNext()) {
            return;
        }
        super.onAutoCompletion();
    }

    public int getPlayPosition() {
        return mPlayPosition;
    }
}
