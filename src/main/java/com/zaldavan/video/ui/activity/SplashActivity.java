/*
 * Shows a splash screen. It settles on a lasting device id, uses it as AppApplication.channel,
 * asks for storage and phone-state permissions, and lets the presenter report back. showStart
 * loads a background image, makes it clickable and runs a countdown whose end turns the label into
 * a close button. The other view callbacks open the login or main screen and finish. EventBus
 * registration in initParams is paired with unregistration in onDestroy.
 */
package com.zaldavan.video.ui.activity;

import android.Manifest;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldavan.video.app.AppApplication;
import com.zaldavan.video.model.entity.StartBean;
import com.zaldavan.video.model.event.TokenOverTimeEvent;
import com.zaldavan.video.ui.MainActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.common.util.DeviceIdHelper;
import app.video.mvp.PresenterBinding;
import app.helper.ImageLoader;
import app.presenter.SplashPresenter;
import base.BaseMvpActivity;
import app.ui.listener.SplashAdClickListener;
import app.ui.listener.SplashEnterClickListener;
import app.ui.listener.SplashPermissionCallback;
import app.video.mvp.view.SplashView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ys.lkvideo.lkxd.R;

@PresenterBinding(SplashPresenter.class)
public class SplashActivity extends BaseMvpActivity<SplashPresenter> implements SplashView {
    @BindView(R.id.iv_bg)
    public ImageView ivBg;
    @BindView(R.id.tv_count_down)
    public TextView tvCountDown;

    /**
     * Created by showStart, so it stays null if showStart never runs; onDestroy checks for that.
     */
    public SplashCountDown countDownTimer;
    /**
     * The default duration is 6000 ms. showStart replaces it.
     */
    public int duration = 6000;
    public String deviceId;
    public RxPermissions permissions;
    /**
     * Login flag read from the shared cache at the end of showStart and exposed through
     * isLoggedIn.
     */
    public boolean loggedIn;

    public static void showMessage(SplashActivity activity, String message) {
        activity.showLongToast(message);
    }

    public static boolean isLoggedIn(SplashActivity activity) {
        return activity.loggedIn;
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        setContentView(R.layout.activity_splash);
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        // The id is generated once and stored under sp_mid; later launches reuse the stored value,
        // so the channel stays the same across runs.
        deviceId = AppApplication.getSpCache().getString("sp_mid");
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = new DeviceIdHelper(this).getUniqueId().toString();
            AppApplication.getSpCache().putString("sp_mid", deviceId);
        }
        AppApplication.channel = deviceId;

        // All three permissions are requested together and the result goes to
        // SplashPermissionCallback; permissions must already have been created by initData.
        permissions.request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE
        ).subscribe(new SplashPermissionCallback(this));
    }

    @Override
    public void initData() {
        permissions = new RxPermissions(this);
    }

    @Override
    public void showStart(StartBean bean) {
        ImageLoader.getInstance().loadImage(bean.getImage(), ivBg);
        ivBg.setOnClickListener(new SplashAdClickListener(this, bean));

        tvCountDown.setVisibility(View.VISIBLE);
        // Converts the server's seconds to milliseconds and replaces anything of one second or
        // less with five seconds. Example: 3 gives 3000 ms and the label 3s; 1 or 0 gives 1000 or
        // 0, both of which become 5000, and the label reads 5s.
        duration = bean.getSecond() * 1000;
        if (duration <= 1000) {
            duration = 5000;
        }
        tvCountDown.setText(duration / 1000 + "s");
        countDownTimer = new SplashCountDown(duration, 1000L);
        countDownTimer.start();
        loggedIn = AppApplication.getSpCache().getBoolean("sp_user_is_login");
    }

    @Override
    public void showLoginError() {
        showLongToast("请先登录");
        LoginActivity.launch(this);
        finish();
    }

    @Override
    public void showLoginSuccess() {
        MainActivity.start(this);
        finish();
    }

    @Override
    public void showError() {
        showLongToast("请求出错");
        MainActivity.start(this);
        finish();
    }

    @Override
    public void showNoUrl() {
        MainActivity.start(this);
        finish();
    }

    @Override
    public void onDestroy() {
        // Cancelling the timer keeps its callbacks from touching views after destruction.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        EventBus.getDefault().unregister(this);
        presenter.cancelTimers();
        super.onDestroy();
    }

    public class SplashCountDown extends CountDownTimer {
        /**
         * The outer activity, reachable by SplashEnterClickListener, which receives this timer in
         * onFinish.
         */
        public final SplashActivity activity = SplashActivity.this;

        public SplashCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // The enter listener is attached to the label only here, once the countdown has ended.
            tvCountDown.setText("关闭");
            tvCountDown.setOnClickListener(new SplashEnterClickListener(this));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 2999 ms left shows as 2s.
            tvCountDown.setText(millisUntilFinished / 1000L + "s");
        }
    }

    /**
     * POSTING delivers on the thread that posts the event. The login screen opens, but the splash
     * is not finished here.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(TokenOverTimeEvent event) {
        showLongToast("请先登录");
        LoginActivity.launch(this);
    }
}
