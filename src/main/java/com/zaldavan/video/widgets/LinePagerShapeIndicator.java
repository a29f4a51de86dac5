package com.zaldavan.video.widgets;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * The indicator line under the video square's category titles; its shape (height, rounded
 * ends, width mode, easing) is set by the title adapter.
 */
public class LinePagerShapeIndicator extends LinePagerIndicator {

    public LinePagerShapeIndicator(Context context) {
        super(context);
    }
}
