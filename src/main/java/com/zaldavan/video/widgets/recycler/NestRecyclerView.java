/*
 * A RecyclerView whose constructors each turn off nested scrolling, so its scroll events are not
 * dispatched to a nested-scrolling parent and an enclosing scroll container moves the content
 * instead.
 */
package com.zaldavan.video.widgets.recycler;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView with nested scrolling disabled
 */
public class NestRecyclerView extends RecyclerView {

    public NestRecyclerView(Context context) {
        super(context);
        setNestedScrollingEnabled(false);
    }

    public NestRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }

    /**
     * Covers inflation with a style attribute.
     */
    public NestRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setNestedScrollingEnabled(false);
    }
}
