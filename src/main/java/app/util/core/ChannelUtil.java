package app.util.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * The market channel the build was packed for, read from the manifest meta-data UMENG_CHANNEL.
 */
public class ChannelUtil {

    public static final String CHANNEL_KEY = "UMENG_CHANNEL";

    /**
     * Returns "" when the manifest names no channel. Throws when the package can't be read.
     */
    public static String getChannel(Context context) throws PackageManager.NameNotFoundException {
        ApplicationInfo appInfo = context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        String channel = appInfo.metaData == null ? null : appInfo.metaData.getString(CHANNEL_KEY);
        return channel == null ? "" : channel;
    }
}
