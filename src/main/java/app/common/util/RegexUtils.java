/*
 * Validates phone numbers against one precompiled pattern.
 */
package app.common.util;

import java.util.regex.Pattern;

public class RegexUtils {

    /**
     * Mainland mobile numbers: 11 digits, 1 then 3-9.
     */
    public static final Pattern MOBILE = Pattern.compile("1[3-9]\\d{9}");

    public static boolean isMobile(String phone) {
        // matches() needs the whole string to fit, so 13812345678 passes and 12345678901 fails.
        return MOBILE.matcher(phone).matches();
    }
}
