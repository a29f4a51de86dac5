package app.helper;

import android.app.Activity;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import e.video.core.util.OrientationHelper;

/**
 * The orientation helper of a video activity (GSY OrientationUtils, through OrientationHelper):
 * turns the screen for fullscreen and back, and follows the device while enabled.
 */
public class VideoHelper extends OrientationHelper {

    public VideoHelper(Activity activity, GSYBaseVideoPlayer videoPlayer) {
        super(activity, videoPlayer);
    }
}
