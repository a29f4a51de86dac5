/*
 * Adds a divider below every row of a RecyclerView except the last. getItemOffsets reserves the
 * drawable's height as bottom space, and onDraw paints the drawable into that space. Both ask
 * isLast, so they agree on which rows get one. The drawable is loaded once in the constructor and
 * reused for every row.
 */
package com.zaldavan.video.widgets.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * The line between the rows of the payment popup's vertical list: the drawable, its own height
 * tall, between two rows (none after the last).
 */
public class PayPopDecoration extends RecyclerView.ItemDecoration {

    public final Drawable divider;

    public PayPopDecoration(Context context, int drawableRes) {
        this.divider = ContextCompat.getDrawable(context, drawableRes);
    }

    public final int thickness() {
        // A drawable with no intrinsic size reports -1; clamping to 0 keeps the offset and the
        // bounds from going negative, so such a drawable adds no gap at all.
        return Math.max(divider.getIntrinsicHeight(), 0);
    }

    public final boolean isLast(View view, RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(view);
        // A list with no adapter, or a view with no adapter position yet, counts as last and gets
        // no divider; with 5 items, position 4 is last because 4 >= 5 - 1.
        return adapter == null || position == RecyclerView.NO_POSITION || position >= adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, isLast(view, parent) ? 0 : thickness());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int thickness = thickness();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + lp.bottomMargin;
            divider.setBounds(parent.getPaddingLeft(), top,
                    parent.getWidth() - parent.getPaddingRight(), top + thickness);
            divider.draw(c);
        }
    }
}
