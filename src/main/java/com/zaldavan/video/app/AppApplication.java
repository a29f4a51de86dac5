/*
 * Starts the app process. onCreate stores the singleton, screen size and channel, resets the API
 * host, sets up the shared cache and activity tracking, then reads third-party ids from manifest
 * metadata and passes them to the database, analytics, crash and push SDK setup before it adds the
 * logger. Other classes read these results through the public statics, which hold their defaults
 * until onCreate has run.
 */
package com.zaldavan.video.app;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;

import cn.jpush.android.api.JPushInterface;

import com.zaldavan.video.model.constant.C.Constant;
import com.zaldavan.video.model.constant.UrlConstant;
import com.tencent.bugly.Bugly;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import com.orhanobut.logger.Logger;
import app.util.core.ActivityLifecycleTracker;
import app.util.core.AppConfig;
import app.util.core.ChannelUtil;
import app.util.core.SpCache;
import app.util.core.UtilInitializer;
import app.video.startup.SilentLogAdapter;

import org.litepal.LitePal;

public class AppApplication extends Application {

    public static AppApplication instance;
    /**
     * Stays empty when the channel lookup throws, since the exception is only printed.
     */
    public static String channel      = "";

    public static SpCache  spCache;

    public static int      screenWidth;
    public static int      screenHeight;
    /**
     * Filled from manifest metadata in onCreate, and left null if the package lookup fails.
     */
    public static String   tencentAppId, umengAppId, jpushAppKey;

    public static AppApplication getInstance() {
        return instance;
    }

    public static SpCache getSpCache() {
        // Falls back to looking up the cache by the same name when onCreate has not yet assigned
        // spCache, so callers get an instance either way.
        return spCache == null ? SpCache.getInstance(Constant.SP_CACHE_NAME) : spCache;
    }


    @Override
    public void onCreate() {
        super.onCreate();

        // 全局单例使用
        UtilInitializer.init(this);
        // Assigned only after UtilInitializer.init returns, so getInstance returns null while that
        // call runs.
        instance = this;


        //设置当前设备屏高宽
        DisplayMetrics dMetrics = getResources().getDisplayMetrics();
        screenHeight = dMetrics.heightPixels;
        screenWidth = dMetrics.widthPixels;

        try {
            channel = ChannelUtil.getChannel(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 网络请求配置
        UrlConstant.init();
        AppConfig.getInstance().init(this);
        // activity管理注册
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker.getInstance());
        // 默认sp缓存实例化
        spCache = SpCache.getInstance(Constant.SP_CACHE_NAME);


        // 解析应用信息，获取第三方appkey等参数
        ApplicationInfo appInfo;
        // The ids must be read before the SDK calls below, because those calls take tencentAppId
        // and umengAppId as arguments.
        try {
            appInfo = this.getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            appInfo = null;
        }

        if (null != appInfo) {
            tencentAppId = appInfo.metaData.getString("TENCENT_APPID");
            umengAppId = appInfo.metaData.getString("UMENG_APPID");
            jpushAppKey = appInfo.metaData.getString("JPUSH_APPKEY");
        }

        // 初始化数据库
        LitePal.initialize(this);
        // 初始化友盟
        UMConfigure.init(this, umengAppId, "Umeng", UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        // 初始化bugly
        Bugly.init(getApplicationContext(), tencentAppId, false);
        // 初始化极光
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);

        // 初始化日志
        initLogger();

    }

    /**
     * Each call adds one more SilentLogAdapter to Logger, and onCreate makes one such call.
     */
    public final void initLogger() {
        Logger.addLogAdapter(new SilentLogAdapter(this));
    }
}
