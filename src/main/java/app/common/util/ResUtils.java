/*
 * Looks up resource strings by delegating to ResourceUtil.
 */
package app.common.util;

import app.common.ResourceUtil;

public class ResUtils {

    public static String getString(int resId) {
        return ResourceUtil.getString(resId);
    }
}
