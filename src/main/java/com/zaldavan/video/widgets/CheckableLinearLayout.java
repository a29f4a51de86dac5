/*
 * A LinearLayout that carries a checked flag and exposes it as state_checked in its drawable
 * state. Changing the flag through setChecked or toggle rebuilds that state, so state-based
 * backgrounds follow it.
 */
package com.zaldavan.video.widgets;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.LinearLayout;

/**
 * A LinearLayout that can be checked. The checked state is part of its drawable state, so a
 * background selector with state_checked (and children with duplicateParentState) show it.
 */
public class CheckableLinearLayout extends LinearLayout implements Checkable {

    /**
     * The one extra state that is merged into the drawable state while checked.
     */
    public static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    public boolean checked;

    public CheckableLinearLayout(Context context) {
        super(context);
    }

    public CheckableLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckableLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the same value twice does nothing, so no drawable refresh happens.
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Asking for one extra slot leaves room for state_checked; without it, the merge would
        // have no free slot in the array.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }
}
