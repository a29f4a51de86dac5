/*
 * Stand-in for GSYVideoPlayer 6.0.3 (com.shuyu:gsyVideoPlayer-java, listener.LockClickListener), not served here:
 * told when the fullscreen lock button locks or unlocks the player.
 */
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

public interface LockClickListener {

    void onClick(View view, boolean lock);
}
