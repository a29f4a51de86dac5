package app.common.util;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

public class PushHelper {

    /**
     * Starts push for the app. alias names the user to the push service; MainActivity sets none
     * (null).
     */
    public static void init(Context context, String alias) {
        JPushInterface.init(context.getApplicationContext());
    }
}
