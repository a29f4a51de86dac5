/*
 * A GridLayoutManager that turns on smooth scrollbar and auto-measure in each constructor, so a
 * RecyclerView using it can measure its children to size itself, as it needs to when given
 * wrap_content inside another scrolling container.
 */
package com.zaldavan.video.widgets.recycler;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.util.AttributeSet;

/**
 * Multi-column layout manager
 */
public class NestGridLayoutManager extends GridLayoutManager {

    public NestGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
        setSmoothScrollbarEnabled(true);
        setAutoMeasureEnabled(true);
    }

    public NestGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
        setSmoothScrollbarEnabled(true);
        setAutoMeasureEnabled(true);
    }

    /**
     * This constructor is the one used when the manager is named in a layout XML attribute; it
     * applies the same two settings.
     */
    public NestGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setSmoothScrollbarEnabled(true);
        setAutoMeasureEnabled(true);
    }
}
