package app.common;

import android.content.Context;

/**
 * dp to px (app.common.util.DensityUtils is the same).
 */
public class DensityUtil {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }
}
