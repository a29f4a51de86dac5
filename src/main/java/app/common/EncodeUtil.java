/*
 * Decodes Base64 text into raw bytes.
 */
package app.common;

import android.util.Base64;

public class EncodeUtil {

    /**
     * Base64 text to bytes.
     */
    public static byte[] decode(String data) {
        // Uses Android's default flags, with no URL-safe alphabet.
        return Base64.decode(data, Base64.DEFAULT);
    }
}
