/*
 * Groups the fixed strings and numbers the app shares: cache key names and timeouts in Constant,
 * intent extra keys in IntentKey, and a download directory lookup in FilePath. Two pieces of code
 * meet on the same stored value or extra only when they use the same constant.
 */
package com.zaldavan.video.model.constant;

import android.os.Environment;

import com.zaldavan.video.app.AppApplication;

import app.util.core.SdCardUtil;

public class C {
    public static class Constant {
        /**
         * AppApplication opens its shared SpCache under this name, both in onCreate and in the
         * getSpCache fallback.
         */
        public static final String SP_CACHE_NAME = "sp_css_cache";
        // 登录状态
        public static final String SP_USER_IS_LOGIN = "sp_user_is_login";
        public static final String SP_IS_CONTINUE = "sp_is_continue";
        public static final String SP_AUTHORIZATION = "sp_authorization";
        public static final String SP_USER_PHONE = "sp_user_phone";
        public static final String SP_USER_NAME = "sp_user_name";
        public static final String SP_USER_NIKE_NAME = "sp_user_nike_name";
        public static final String SP_MID = "sp_mid";
        public static final String SP_USER_IMG = "sp_user_img";
        public static final String SP_USER_LOGIN_AT = "sp_user_login_at";
        public static final String SP_USER_GOLD = "sp_user_gold";

        public static final String SP_USER_ID = "sp_user_id";

        public static final String SP_USER_VIP_END_TIME = "sp_user_vip_end_time";
        public static final String SP_USER_VIP_END_DATE = "sp_user_vip_end_date";


        /**
         * Its key text is sp_user_token_time. Renaming the constant keeps the stored key, but
         * changing the string orphans any values already written under it.
         */
        public static final String SP_USER_TOKEN = "sp_user_token_time";
        // network
        public static final long TIME_OUT_CONNECT = 60 * 1000;
        public static final long TIME_OUT_READ = 60 * 1000;
        public static final long TIME_OUT_WRITE = 60 * 1000;
        // TOKEN失效时间 7天
        public static final long TOKEN_OVER_TIME = 7 * 24 * 60 * 60 * 1000L;

        // 微信appid
        public static String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    }

    public static class FilePath {
        /**
         * Returns null when SdCardUtil reports no card; otherwise it returns the absolute path of
         * the app's external Downloads files directory. It needs AppApplication.onCreate to have
         * set the instance first.
         */
        public static String getFilePath() {
            String filePath = null;
            boolean sdCardExist = SdCardUtil.isSdCardAvailable();
            if (sdCardExist) {
                filePath = AppApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
            }
            return filePath;
        }
    }

    /**
     * Keys for Intent extras; a value arrives only when the sender and the receiver use the same
     * constant.
     */
    public static class IntentKey {
        public static final String INTENT_COMMON_KEY = "intent_common_key";
        public static final String INTENT_COMMON_KEY1 = "intent_common_key1";
        public static final String INTENT_COMMON_KEY3 = "intent_common_key3";
        public static final String INTENT_COMMON_KEY4 = "intent_common_key4";
        public static final String INTENT_COMMON_KEY5 = "intent_common_key5";

        public static final String INTENT_DIALOG_CANCEL = "intent_dialog_cancel";
        public static final String INTENT_DIALOG_IS_WEB = "intent_dialog_is_web";
        public static final String INTENT_DIALOG_TITLE = "intent_dialog_title";
        public static final String INTENT_DIALOG_CONTENT = "intent_dialog_content";
        public static final String INTENT_DIALOG_URL = "intent_dialog_url";
        public static final String INTENT_DIALOG_CONFIRM = "intent_dialog_confirm";
        public static final String INTENT_DIALOG_EDIT_VISIABLE = "intent_dialog_edit_visiable";
        public static final String INTENT_DIALOG_CANCEL_VISIABLE = "intent_dialog_cancel_visiable";
        /**
         * 闪屏跳转
         */
        public static final String INTENT_SPLASH = "splash";
        public static final String FROM_TYPE = "intent_from";
    }

}
