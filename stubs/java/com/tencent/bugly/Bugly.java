/*
 * Stand-in for Bugly crash reporting and upgrade (com.tencent.bugly:crashreport_upgrade 1.4.2, served): its classes
 * can't load on the JVM that Robolectric runs on (Bugly fails the bytecode verifier: "Expecting a stackmap frame").
 * It keeps what the app hands it and reports nothing.
 */
package com.tencent.bugly;

import android.content.Context;

public class Bugly {

    public static String appId;
    public static boolean debug;

    public static void init(Context context, String appId, boolean isDebug) {
        Bugly.appId = appId;
        Bugly.debug = isDebug;
    }
}
