package e.video.core.util;

import android.app.Activity;

import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * GSY's OrientationUtils under the app's name. app.helper.VideoHelper, the type of
 * BaseVideoActivity.videoHelper, is this class, so the helper a video activity holds is also an
 * OrientationHelper.
 */
public class OrientationHelper extends OrientationUtils {

    public OrientationHelper(Activity activity, GSYBaseVideoPlayer videoPlayer) {
        super(activity, videoPlayer);
    }
}
