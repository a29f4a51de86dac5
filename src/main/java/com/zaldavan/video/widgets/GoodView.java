/*
 * A non-focusable, non-touchable popup that shows a short red text above an anchor view. show
 * sizes the window to the text plus a rise distance, places it above the anchor, and starts a
 * combined move-up and fade-out. When the animation ends, the popup dismisses itself through its
 * own listener callback.
 */
package com.zaldavan.video.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A small text ("+1", "-1") that rises from above the anchor view and fades out, then closes
 * itself.
 */
public class GoodView extends PopupWindow implements Animation.AnimationListener {

    /**
     * Animation length in milliseconds.
     */
    public static final int DURATION = 800;
    public static final int RISE_DP = 40;

    public final TextView textView;
    public final int rise;

    public GoodView(Context context) {
        super(context);
        // The rise in pixels; at a density of 2 the 40dp becomes 80px.
        rise = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, RISE_DP,
                context.getResources().getDisplayMetrics());
        textView = new TextView(context);
        textView.setTextColor(Color.RED);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // The text starts at the bottom of the window and rises inside it.
        textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        setContentView(textView);
        // A background drawable is set so the window area around the text stays see-through.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(false);
        // Touches pass through the popup, so it does not block taps on the anchor.
        setTouchable(false);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void show(View anchor) {
        textView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The window is at least as wide as the anchor, so the text can be centred over it.
        int width = Math.max(textView.getMeasuredWidth(), anchor.getWidth());
        int height = textView.getMeasuredHeight() + rise;
        setWidth(width);
        setHeight(height);

        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        // Centres the window on the anchor: a 60px anchor at x=100 with 80px of text gives
        // x=100+(60-80)/2=90.
        int x = location[0] + (anchor.getWidth() - width) / 2;
        // The window's bottom edge meets the anchor's top. With text 20px high and a rise of 80px,
        // an anchor at y=500 gives a window top of 400.
        int y = location[1] - height;
        showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);

        AnimationSet animation = new AnimationSet(true);
        // The text moves up by exactly the extra height added to the window, so it ends at the
        // window's top.
        animation.addAnimation(new TranslateAnimation(0, 0, 0, -rise));
        animation.addAnimation(new AlphaAnimation(1.0f, 0.0f));
        animation.setDuration(DURATION);
        // Keeps the final faded state until dismiss, so the text does not flash back into view.
        animation.setFillAfter(true);
        animation.setAnimationListener(this);
        textView.startAnimation(animation);
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Guards against dismissing a window that has already closed.
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
