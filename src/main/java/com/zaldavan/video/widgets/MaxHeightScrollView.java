package com.zaldavan.video.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * A ScrollView that is never taller than the height set with setMaxHeight (0 = no limit); longer
 * content scrolls.
 */
public class MaxHeightScrollView extends ScrollView {

    public int maxHeight;

    public MaxHeightScrollView(Context context) {
        super(context);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, limitHeight(heightMeasureSpec, maxHeight));
    }

    /**
     * Caps a height spec at maxHeight: an exact height stays exact but no larger, any other spec
     * becomes "at most maxHeight".
     */
    public static int limitHeight(int heightMeasureSpec, int maxHeight) {
        if (maxHeight <= 0) {
            return heightMeasureSpec;
        }
        int mode = View.MeasureSpec.getMode(heightMeasureSpec);
        int size = View.MeasureSpec.getSize(heightMeasureSpec);
        if (mode == View.MeasureSpec.EXACTLY) {
            return View.MeasureSpec.makeMeasureSpec(Math.min(size, maxHeight), View.MeasureSpec.EXACTLY);
        }
        int limit = mode == View.MeasureSpec.AT_MOST ? Math.min(size, maxHeight) : maxHeight;
        return View.MeasureSpec.makeMeasureSpec(limit, View.MeasureSpec.AT_MOST);
    }
}
