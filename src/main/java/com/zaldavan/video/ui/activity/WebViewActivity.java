/*
 * Shows an HTML string, passed in by the caller, inside a SafeWebView with JavaScript, DOM storage
 * and a native bridge named "AndroidNative". initData fetches the view and applies the settings,
 * clients and bridge before loading the markup, so the first load already has them. Links the page
 * follows go to UrlOpener instead of loading in place. Back first walks the WebView history. When
 * the screen was opened with an intent_from extra of "splash", Back then starts MainActivity
 * instead of simply closing. The lifecycle methods pause and resume the view and its timers, and
 * destroy it.
 */
package com.zaldavan.video.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zaldavan.video.ui.MainActivity;
import com.zaldavan.video.widgets.NativeInterface;
import com.zaldavan.video.widgets.SafeWebView;

import app.helper.UrlOpener;
import base.BaseToolbarActivity;

import ys.lkvideo.lkxd.R;

public class WebViewActivity extends BaseToolbarActivity {

    /**
     * Extra key under which start stores the markup that initData loads.
     */
    public static String EXTRA_HTML = "CUSTOM_URL";

    public SafeWebView webView;
    /**
     * Read from the "intent_from" extra; start does not set it, so it is null on that path, which
     * the equals check in onBackPressed tolerates.
     */
    public String from = "";

    public static void start(Context ctx, String html) {
        Intent intent = new Intent(ctx, WebViewActivity.class);
        intent.putExtra(EXTRA_HTML, html);
        ctx.startActivity(intent);
    }

    /**
     * True on API 19 and above.
     */
    public static boolean isKitKatOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    @Override
    public void initParams(Bundle parms) {
        setupToolbar(R.layout.layou_service, R.string.service_title, 0);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        webView = findViewById(R.id.web_view);
        SafeWebView.disableAccessibility(getApplicationContext());
        configSettings();
        setWebClients();
        addJsInterface();
        String html = getIntent().getStringExtra(EXTRA_HTML);
        from = getIntent().getStringExtra("intent_from");
        // With a null base URL the markup has no real origin; the MIME type and encoding are given
        // explicitly.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    public final void configSettings() {
        WebSettings webSettings = webView.getSettings();
        // Without settings there is nothing to configure, and the rest of the method would fail.
        if (webSettings == null) {
            return;
        }
        webSettings.setTextZoom(100);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // Images are fetched automatically only on API 19 and above.
        webSettings.setLoadsImagesAutomatically(isKitKatOrLater());
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //启用缓存
        webSettings.setAppCacheEnabled(true);
        // 8 × 1024 × 1024 = 8,388,608 bytes of application cache.
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024);
        webSettings.setAppCachePath(getCacheDir().getAbsolutePath());

        if (!isKitKatOrLater()) {
            // An explicit database path is set only below API 19.
            webSettings.setDatabasePath(getDatabasePath("html").getPath());
        }
        // 是否保存密码
        webSettings.setSavePassword(false);
        // 是否允许webView缩放
        webSettings.setSupportZoom(true);
        // An empty string makes WebView use its default user agent.
        webSettings.setUserAgentString("");
        // 禁止从file访问其他任意源和file
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
    }

    public final void addJsInterface() {
        // The same name is passed to removeJavascriptInterface in onDestroy, so the two must stay
        // in step.
        webView.addJavascriptInterface(new NativeInterface(this), "AndroidNative");
    }

    public final void setWebClients() {
        webView.setWebViewClient(new CustomWebViewClient());
        webView.setWebChromeClient(new CustomWebChromeClient());
    }

    @Override
    public void onBackPressed() {
        // A screen opened from the splash has nothing to return to, so Back opens MainActivity and
        // closes this one.
        if ("splash".equals(from)) {
            MainActivity.start(this);
            this.finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // Stops work and clears state, then loads a blank page and detaches children before
            // destroy is called.
            webView.stopLoading();
            webView.clearMatches();
            webView.clearHistory();
            webView.clearSslPreferences();
            webView.clearCache(true);
            webView.loadUrl("about:blank");
            webView.removeAllViews();
            // The bridge is removed by name only below API 18.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                webView.removeJavascriptInterface("AndroidNative");
            }
            webView.destroy();
        }
        // Nulled even when it was already null, so that no later callback sees a destroyed view.
        webView = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes Back while the page has history, so onBackPressed runs only once
        // there is nothing left to go back to.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();

        webView.onPause();
        // pauseTimers acts on every WebView in the process, so onResume has to call resumeTimers
        // to restart them.
        webView.pauseTimers();
    }

    @Override
    public void onResume() {
        super.onResume();

        webView.onResume();
        webView.resumeTimers();
    }

    /**
     * Every override delegates to the default behaviour, except shouldOverrideUrlLoading.
     */
    public class CustomWebViewClient extends WebViewClient {
        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public void onScaleChanged(WebView view, float oldScale, float newScale) {
            super.onScaleChanged(view, oldScale, newScale);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A followed link opens outside the app, away from this view's JavaScript bridge.
            UrlOpener.open(view.getContext(), url);
            // True tells the WebView not to load the URL itself.
            return true;
        }
    }

    /**
     * Every override delegates to WebChromeClient, so alerts, prompts, console messages and
     * progress keep the platform defaults.
     */
    public class CustomWebChromeClient extends WebChromeClient {
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);
        }


        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    }
}
