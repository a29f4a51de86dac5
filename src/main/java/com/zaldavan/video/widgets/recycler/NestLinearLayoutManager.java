/*
 * A LinearLayoutManager that enables smooth scrollbar and auto-measure in each constructor,
 * letting a wrap_content RecyclerView take its size from its measured children, as happens when it
 * sits inside another scrolling view.
 */
package com.zaldavan.video.widgets.recycler;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;

/**
 * Linear layout manager
 */
public class NestLinearLayoutManager extends LinearLayoutManager {
    public NestLinearLayoutManager(Context context) {
        super(context);
        setSmoothScrollbarEnabled(true);
        setAutoMeasureEnabled(true);
    }

    public NestLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        setSmoothScrollbarEnabled(true);
        setAutoMeasureEnabled(true);
    }

    /**
     * Used when the manager is declared from XML attributes; it applies the same settings as the
     * other constructors.
     */
    public NestLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setSmoothScrollbarEnabled(true);
        setAutoMeasureEnabled(true);
    }
}
