/*
 * Stand-in for JPush (cn.jpush.android.api), not served here: a push service that sends and
 * receives nothing. It only records that the app set it up.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {

    private static final String TAG = "JPushInterface";

    private static boolean debugMode;
    private static Context initContext;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        initContext = context.getApplicationContext();
        Log.i(TAG, "init (stand-in, no push connection), debugMode=" + debugMode);
    }
}
