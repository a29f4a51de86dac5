/*
 * Checks phone numbers by delegating to the mobile pattern in RegexUtils.
 */
package app.common.util;

public class PhoneUtils {

    public static boolean isValidPhone(String phone) {
        return RegexUtils.isMobile(phone);
    }
}
