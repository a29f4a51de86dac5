package app.helper;

import android.app.Activity;
import android.os.Build;
import android.view.View;

public class StatusBarUtils {

    /**
     * On Android 6.0 and later, light=true gives the status bar dark icons (for a light bar) and
     * false gives light icons. Earlier versions have no such setting.
     */
    public static void setMarshmallowLightStatusBar(Activity activity, boolean light) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            int flags = decorView.getSystemUiVisibility();
            if (light) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(flags);
        }
    }

    /**
     * dark=true gives the status bar dark icons and text.
     */
    public static void setStatusBarDarkMode(Activity activity, boolean dark) {
        setMarshmallowLightStatusBar(activity, dark);
    }
}
