package app.common.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * MainActivity sends this number as the "version" of its upgrade check, so it is the installed
 * version code (0 if the package can't be read). The market channel string is
 * app.util.core.ChannelUtil.getChannel.
 */
public class VersionUtils {

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
