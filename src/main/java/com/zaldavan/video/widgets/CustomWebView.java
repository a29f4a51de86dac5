/*
 * A WebView whose height spec is capped by MaxHeightScrollView.limitHeight before normal
 * measuring. setMaxHeight stores the cap and asks for a new layout.
 */
package com.zaldavan.video.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView that is never taller than the height set with setMaxHeight (0 = no limit).
 */
public class CustomWebView extends WebView {

    /**
     * In pixels, as passed to limitHeight; a value of 0 or below leaves the height spec unchanged.
     */
    public int maxHeight;

    public CustomWebView(Context context) {
        super(context);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the height spec is changed; the width spec passes through untouched.
        super.onMeasure(widthMeasureSpec, MaxHeightScrollView.limitHeight(heightMeasureSpec, maxHeight));
    }
}
