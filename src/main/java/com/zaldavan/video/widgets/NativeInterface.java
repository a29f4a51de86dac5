package com.zaldavan.video.widgets;

import com.zaldavan.video.ui.activity.WebViewActivity;

/**
 * The JavaScript bridge "AndroidNative" of WebViewActivity. The pages it shows (service texts)
 * call no native method, so it exposes none.
 */
public class NativeInterface {

    public final WebViewActivity activity;

    public NativeInterface(WebViewActivity activity) {
        this.activity = activity;
    }
}
