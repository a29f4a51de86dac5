package com.zaldavan.video.widgets.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

/**
 * Even spacing in the video grids: SPACE_DP between columns and below each row. Views that span
 * the whole row (header, footer, empty view) get none. Holds no per-list state, so one instance
 * can serve several lists.
 */
public class VideoDecoration extends RecyclerView.ItemDecoration {

    public static final int SPACE_DP = 10;

    public final int space;

    public VideoDecoration(Context context) {
        space = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, SPACE_DP,
                context.getResources().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!(parent.getLayoutManager() instanceof GridLayoutManager)
                || !(view.getLayoutParams() instanceof GridLayoutManager.LayoutParams)) {
            outRect.set(0, 0, 0, space);
            return;
        }
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        if (lp.getSpanSize() >= spanCount) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        // Each column gives up the same width: in two columns the left one loses space/2 on its
        // right and the right one space/2 on its left.
        int column = lp.getSpanIndex();
        int left = column * space / spanCount;
        int right = space - (column + 1) * space / spanCount;
        outRect.set(left, 0, right, space);
    }
}
