/*
 * Converts dp to pixels by delegating to DensityUtil.
 */
package app.common.util;

import android.content.Context;

import app.common.DensityUtil;

public class DensityUtils {

    public static int dpToPx(Context context, float dp) {
        // DensityUtil rounds to the nearest pixel: 3dp at density 1.5 gives 4.5 + 0.5, so 5.
        return DensityUtil.dp2px(context, dp);
    }
}
