/*
 * Keeps the signed-in user's profile in the app's SpCache under fixed sp_ keys. saveLoginInfo
 * writes each LoginBean field plus a logged-in flag, and loadLoginInfo rebuilds a LoginBean from
 * the same keys. isGuest treats a user with neither a phone nor a user name stored as a guest.
 * Each field must use the same key in both methods, or a saved value is not read back.
 */
package app.helper;

import android.text.TextUtils;

import com.zaldavan.video.app.AppApplication;
import com.zaldavan.video.model.entity.LoginBean;

import app.util.core.SpCache;

/**
 * 登录相关工具类
 */
public class LoginUtil {

    /**
     * 加载登录信息
     */
    public static LoginBean loadLoginInfo() {
        SpCache spCache = AppApplication.getSpCache();

        // A field never saved comes back as whatever SpCache returns for a missing key. The
        // logged-in flag is not read here.
        LoginBean loginBean = new LoginBean();
        loginBean.setAuthorization(spCache.getString("sp_authorization"));
        loginBean.setGold(spCache.getInt("sp_user_gold"));
        loginBean.setHeadimg(spCache.getString("sp_user_img"));
        loginBean.setLogin_at(spCache.getString("sp_user_login_at"));
        loginBean.setMid(spCache.getInt("sp_user_id"));
        loginBean.setNickname(spCache.getString("sp_user_nike_name"));
        loginBean.setPhone(spCache.getString("sp_user_phone"));
        loginBean.setUsername(spCache.getString("sp_user_name"));
        loginBean.setVip_end_date(spCache.getString("sp_user_vip_end_date"));
        loginBean.setVip_end_time(spCache.getInt("sp_user_vip_end_time"));
        return loginBean;
    }


    /**
     * 保存登录信息
     */
    public static void saveLoginInfo(LoginBean loginBean) {
        SpCache spCache = AppApplication.getSpCache();

        // The flag is set before the profile fields are written.
        spCache.putBoolean("sp_user_is_login", true);
        spCache.putInt("sp_user_id", loginBean.getMid());
        spCache.putString("sp_user_name", loginBean.getUsername());
        spCache.putString("sp_user_nike_name", loginBean.getNickname());
        spCache.putString("sp_user_phone", loginBean.getPhone());
        spCache.putString("sp_user_img", loginBean.getHeadimg());
        spCache.putInt("sp_user_gold", loginBean.getGold());
        spCache.putString("sp_user_login_at", loginBean.getLogin_at());
        spCache.putInt("sp_user_vip_end_time", loginBean.getVip_end_time());
        spCache.putString("sp_user_vip_end_date", loginBean.getVip_end_date());

        // An empty or null token is skipped, so a save without a token keeps the authorization
        // stored earlier.
        if (!TextUtils.isEmpty(loginBean.getAuthorization())) {
            spCache.putString("sp_authorization", loginBean.getAuthorization());
        }
    }

    public static boolean isGuest(){
        SpCache spCache = AppApplication.getSpCache();
        String phone = spCache.getString("sp_user_phone");
        String userName = spCache.getString("sp_user_name");
        // TextUtils.isEmpty treats null as empty. Example: an empty phone with user name "abc"
        // gives false; both empty gives true.
        if (TextUtils.isEmpty(phone) && TextUtils.isEmpty(userName)){
            return true;
        }
        return false;
    }

}
