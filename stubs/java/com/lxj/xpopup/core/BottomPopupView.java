/*
 * Stand-in for XPopup 1.8 (com.lxj.xpopup.core), not served here: a popup across the full width
 * at the bottom of the screen.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;

public abstract class BottomPopupView extends BasePopupView {

    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getPopupGravity() {
        return Gravity.BOTTOM;
    }
}
