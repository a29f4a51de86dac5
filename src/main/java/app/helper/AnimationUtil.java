/*
 * Static helpers that show or hide a view by fading its alpha with ViewCompat property animation,
 * or slide it vertically with a one-shot TranslateAnimation. Fade-in makes the view visible at
 * alpha 0 before animating it to 1. Fade-out animates to 0 and leaves the hiding to
 * FadeOutAnimatorListener, which sets the view GONE at the end unless the callback takes over. The
 * optional AnimationCallback lets a caller run code at start and end and, by returning true,
 * manage the drawing cache itself.
 */
package app.helper;

import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

public class AnimationUtil {
    /**
     * Fade length in milliseconds used by fadeInView and fadeOutView. It is a mutable static, so
     * changing it affects every later call.
     */
    public static int defaultDuration = 150;

    ///////////////////////////public///////////////////////////

    public static void fadeInWithDuration(View targetView, int duration) {
        fadeInWithDuration(targetView, duration, null);
    }

    public static void fadeInWithDuration(View targetView, int duration, AnimationUtil.AnimationCallback callback) {
        // Visibility and alpha are set before animating so that a GONE or already opaque view
        // always starts from fully transparent.
        targetView.setVisibility(View.VISIBLE);
        targetView.setAlpha(0f);

        // Without a callback no listener is attached and the drawing cache is left alone, because
        // FadeInAnimatorListener needs a non-null callback.
        FadeInAnimatorListener listener = null;
        if (callback != null) {
            listener = new FadeInAnimatorListener(callback);
        }
        ViewCompat.animate(targetView).alpha(1f).setDuration(duration).setListener(listener);
    }

    public static void fadeOutWithDuration(View targetView, int duration) {
        fadeOutWithDuration(targetView, duration, null);
    }

    public static void fadeOutWithDuration(View targetView, int duration, AnimationUtil.AnimationCallback callback) {
        // The listener is attached even with a null callback, because it is what sets the view
        // GONE when the fade ends.
        ViewCompat.animate(targetView).alpha(0f).setDuration(duration).setListener(new FadeOutAnimatorListener(callback));
    }

    public static void fadeInView(View targetView) {
        fadeInWithDuration(targetView, defaultDuration);
    }

    public static void fadeOutView(View targetView) {
        fadeOutWithDuration(targetView, defaultDuration);
    }

    //从底部滑入
    public static void slidInBottom(View targetView) {
        // The Y offset goes from 1.0 to 0 of the view's own height. The view starts one full
        // height below its place and decelerates up into it over 200 ms.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);

        animation.setDuration(200);
        animation.setInterpolator(new DecelerateInterpolator());
        targetView.startAnimation(animation);
    }

    //向底部滑出
    public static void slidOutBottom(View targetView) {
        // Ends one full height below the view's place. No fill-after is set, so when the animation
        // ends the view is drawn back in place unless the caller hides it.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f);

        animation.setDuration(200);
        animation.setInterpolator(new DecelerateInterpolator());
        targetView.startAnimation(animation);
    }

    ///////////////////////////inner class///////////////////////////

    public interface AnimationCallback {
        /**
         * 用户返回true，表示手动设置targetView的drawing cache
         */
        boolean onAnimationStart(View targetView);

        /**
         * 用户返回true，表示手动设置targetView的drawing cache
         */
        boolean onAnimationEnd(View targetView);
    }
}
