package app.common.util;

import java.util.Locale;

public class NumberUtils {

    /**
     * The value rounded half-up to the given number of decimals ("Infinity"/"NaN" pass through).
     */
    public static String format(double value, int decimals) {
        return String.format(Locale.US, "%." + decimals + "f", value);
    }
}
