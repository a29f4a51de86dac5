/*
 * Stand-in for the Umeng analytics SDK (com.umeng.umsdk:common 9.5.6, served): its classes can't load on the JVM
 * that Robolectric runs on (UMConfigure fails the bytecode verifier: "Expecting a stackmap frame"). It keeps what
 * the app hands it and sends nothing.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    public static String appKey;
    public static String channel;

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appkey;
        UMConfigure.channel = channel;
    }
}
