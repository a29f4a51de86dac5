/*
 * Stand-in for GSYVideoPlayer's back handling (GSYVideoManager.backFromWindowFull), which this app carries under its
 * own name; the library is not served here. A back press leaves the fullscreen of a stand-in player shown in the
 * activity's content view.
 */
package video.player;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class BackPressUtils {

    /**
     * @return true when a fullscreen player took the press (it is back in its own place then)
     */
    public static boolean handleBackPress(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return false;
        }
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            View child = content.getChildAt(i);
            if (child instanceof GSYBaseVideoPlayer && ((GSYBaseVideoPlayer) child).isIfCurrentIsFullscreen()) {
                return ((GSYBaseVideoPlayer) child).exitWindowFullscreen();
            }
        }
        return false;
    }
}
