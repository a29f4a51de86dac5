package app.common;

import com.zaldavan.video.app.AppApplication;

/**
 * Resource lookups through the application's resources (app.common.util.ResUtils is the same).
 */
public class ResourceUtil {

    public static String getString(int resId) {
        return AppApplication.getInstance().getResources().getString(resId);
    }
}
