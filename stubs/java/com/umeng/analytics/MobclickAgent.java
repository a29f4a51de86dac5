/*
 * Stand-in for the Umeng analytics SDK (com.umeng.umsdk:common 9.5.6, served): its classes can't load on the JVM
 * that Robolectric runs on (see UMConfigure). It keeps the page collection mode and sends nothing.
 */
package com.umeng.analytics;

public class MobclickAgent {

    public enum PageMode { AUTO, MANUAL }

    public static PageMode pageMode;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }
}
