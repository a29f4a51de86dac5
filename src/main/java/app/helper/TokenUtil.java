/*
 * Reads the stored authorization token from SpCache and returns an empty string when none is
 * stored, so callers never receive null.
 */
package app.helper;

import android.text.TextUtils;

import com.zaldavan.video.app.AppApplication;

/**
 * Token工具类
 */

public class TokenUtil {
    /**
     * 获取Authorization
     */
    public static String getAuthorization() {
        String authorization = AppApplication.getSpCache().getString("sp_authorization");
        if (!TextUtils.isEmpty(authorization)) {
            return authorization;
        } else {
            return "";
        }
    }
}
