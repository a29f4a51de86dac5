/*
 * A RecyclerView that sets itself up as a vertical list with a coloured divider between items, so
 * layouts need no setup in code. Both shorter constructors chain to the three-argument one, which
 * does the setup.
 */
package com.zaldavan.video.widgets.recycler;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import ys.lkvideo.lkxd.R;

public class VerticalRecyclerView extends RecyclerView {

    public VerticalRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public VerticalRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutManager(new LinearLayoutManager(getContext()));
        // This is the support library's DividerItemDecoration, not the app's class of the same
        // name. Its VERTICAL names the list's orientation, so it draws a line below each item.
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(new ColorDrawable(getResources().getColor(R.color.line_color_f9f)));
        addItemDecoration(decoration);
    }
}
