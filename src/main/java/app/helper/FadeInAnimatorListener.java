/*
 * Fade-in listener that enables the view's drawing cache while the animation runs and disables it
 * afterwards. When the callback returns true from the matching hook, it manages the cache itself;
 * callback must be non-null.
 */
package app.helper;

import android.support.v4.view.ViewPropertyAnimatorListener;
import android.view.View;

public final class FadeInAnimatorListener implements ViewPropertyAnimatorListener {
    public final AnimationUtil.AnimationCallback callback;

    public FadeInAnimatorListener(AnimationUtil.AnimationCallback callback) {
        this.callback = callback;
    }


    @Override
    public void onAnimationStart(View view) {
        if (!callback.onAnimationStart(view)) {
            view.setDrawingCacheEnabled(true);
        }
    }

    @Override
    public void onAnimationEnd(View view) {
        if (!callback.onAnimationEnd(view)) {
            view.setDrawingCacheEnabled(false);
        }
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}
