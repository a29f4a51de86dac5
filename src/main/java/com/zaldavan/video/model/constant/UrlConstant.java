/*
 * Keeps the API base URL in a mutable static field; refreshHost replaces it and init restores the
 * default.
 */
package com.zaldavan.video.model.constant;

/**
 * app接口相关
 */

public class UrlConstant {
    public static String HOST_URL = "https://videoapp.example/api/";

    /**
     * 刷新host
     */
    public static void refreshHost(String host) {
        HOST_URL = host;
    }

    public static void init() {
        HOST_URL = "https://videoapp.example/api/";
    }
}
