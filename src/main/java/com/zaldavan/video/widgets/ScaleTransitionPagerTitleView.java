/*
 * A pager title that scales with page movement as well as changing colour. Selection snaps it to
 * full size and deselection to MIN_SCALE. During a swipe, onEnter and onLeave move the scale in a
 * straight line between those two sizes.
 */
package com.zaldavan.video.widgets;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * A category title that, besides changing colour, grows to full size as its page comes in and
 * shrinks to MIN_SCALE as it goes out.
 */
public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    /**
     * The scale of a title whose page is not selected.
     */
    public static final float MIN_SCALE = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    public final void applyScale(float scale) {
        setScaleX(scale);
        setScaleY(scale);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        applyScale(1.0f);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        applyScale(MIN_SCALE);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // The scale grows from MIN_SCALE at 0 to 1 at full entry; an enterPercent of 0.5 gives
        // 0.75+0.25*0.5=0.875.
        applyScale(MIN_SCALE + (1.0f - MIN_SCALE) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // The mirror of onEnter: a leavePercent of 0.5 gives 1-0.25*0.5=0.875, and 1 gives
        // MIN_SCALE.
        applyScale(1.0f + (MIN_SCALE - 1.0f) * leavePercent);
    }
}
