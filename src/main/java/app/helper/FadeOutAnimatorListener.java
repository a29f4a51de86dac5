/*
 * Fade-out listener that turns on the drawing cache at start and, at the end, sets the view GONE
 * and turns the cache off. A null callback counts as returning false. A callback that returns true
 * from a hook takes over that step, so returning true from onAnimationEnd leaves the view visible
 * at alpha 0.
 */
package app.helper;

import android.support.v4.view.ViewPropertyAnimatorListener;
import android.view.View;

public final class FadeOutAnimatorListener implements ViewPropertyAnimatorListener {
    public final AnimationUtil.AnimationCallback callback;

    public FadeOutAnimatorListener(AnimationUtil.AnimationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationStart(View view) {
        if (callback == null || !callback.onAnimationStart(view)) {
            view.setDrawingCacheEnabled(true);
        }
    }

    @Override
    public void onAnimationEnd(View view) {
        if (callback == null || !callback.onAnimationEnd(view)) {
            view.setVisibility(View.GONE);
            view.setDrawingCacheEnabled(false);
        }
    }

    @Override
    public void onAnimationCancel(View view) {

    }
}
