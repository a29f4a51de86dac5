/*
 * Binds a phone number to an account that has none, or starts changing an existing one, choosing
 * which from the stored login info. In bind mode the user enters a password, phone and SMS code
 * and the presenter binds them, calling showPhoneBound on success. In change mode only the SMS
 * code for the current number is checked locally before moving on to ChangePhoneActivity with it.
 * The get-code tap sends an SMS through the presenter and starts a countdown on the same text
 * view, which onDestroy stops.
 */
package com.zaldavan.video.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldavan.video.app.AppApplication;
import com.zaldavan.video.model.entity.LoginBean;
import com.zaldavan.video.model.event.UpdateUserEvent;

import app.common.util.RegexUtils;
import app.helper.CountdownTicker;
import app.helper.LoginUtil;
import app.video.mvp.PresenterBinding;
import app.presenter.BindPhonePresenter;
import base.BaseToolbarActivity;
import app.video.core.view.BindPhoneView;

import org.greenrobot.eventbus.EventBus;

import ys.lkvideo.lkxd.R;

@PresenterBinding(BindPhonePresenter.class)
public class BindPhoneActivity extends BaseToolbarActivity<BindPhonePresenter> implements BindPhoneView {
    @BindView(R.id.et_pwd)
    public EditText etPwd;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.tv_now_phone)
    public TextView tvNowPhone;
    @BindView(R.id.et_code)
    public EditText etCode;
    @BindView(R.id.tv_get_code)
    public TextView tvGetCode;
    @BindView(R.id.tv_tips)
    public TextView tvTips;
    @BindView(R.id.v_top_divider)
    public View divider;
    @BindView(R.id.btn_submit)
    public Button btnSubmit;
    /**
     * true:绑定流程 false:换绑流程
     */
    public boolean bindMode;
    /**
     * Counts down on tvGetCode itself, using a pattern with one %s slot followed by "s".
     */
    public CountdownTicker codeTimer;
    /**
     * The stored phone; empty selects bind mode, otherwise it is the number change mode sends the
     * SMS to.
     */
    public String currentPhone;

    public static void start(Context context) {
        context.startActivity(new Intent(context, BindPhoneActivity.class));
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        // Loaded here because initView reads user after this.
        user = LoginUtil.loadLoginInfo();
        currentPhone = user.getPhone();
        int titleRes;
        // A null or empty phone selects the bind flow and its title; anything else selects the
        // change flow.
        if (TextUtils.isEmpty(currentPhone)) {
            titleRes = R.string.bind_unbind_title;
            bindMode = true;
        } else {
            titleRes = R.string.change_title;
            bindMode = false;
        }
        setupToolbar(R.layout.activity_bind_phone, titleRes, 0);
    }

    @Override
    public void showSmsSuccess(String msg) {
        showToast(msg);
    }

    @Override
    public void showPhoneBound(String msg) {
        showToast(msg);
        // As after a change, the bound phone is stored and Mine is told to refresh.
        AppApplication.getSpCache().put("sp_user_phone", etPhone.getText().toString());
        EventBus.getDefault().post(new UpdateUserEvent());
        finish();
    }

    public LoginBean user;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Created in initView so it exists before any get-code click.
        codeTimer = new CountdownTicker(tvGetCode, "%ss");
        // Change mode hides the password and new-phone inputs, shows the current number read-only,
        // and relabels the button and tip for the verification step.
        if (!bindMode) {
            etPwd.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            etPhone.setVisibility(View.GONE);
            tvNowPhone.setVisibility(View.VISIBLE);
            tvNowPhone.setText(user.getPhone());
            etPhone.setHint("请输入原手机号");
            btnSubmit.setText("下一步");
            tvTips.setText("请先验证您的旧手机号");
        }
    }

    public final void sendCode() {
        // Input is checked only in bind mode; change mode sends straight to the stored number.
        if (bindMode) {
            String phoneNum = etPhone.getText().toString();
            if (TextUtils.isEmpty(phoneNum)) {
                showToast("请输入手机号");
                return;
            }
            if (!RegexUtils.isMobile(phoneNum)) {
                showToast("手机号格式不正确");
                return;
            }
            presenter.sendSms(phoneNum);
        } else {
            presenter.sendSms(currentPhone);
        }
        // Reached only after a send request; an empty or malformed number returns earlier, so the
        // countdown does not start.
        codeTimer.start();
    }

    public final void submit() {
        // Fields are checked in order (password, phone, code), stopping with a toast at the first
        // empty one; the phone format is not checked here, unlike in sendCode.
        if (bindMode) {
            String pwd = etPwd.getText().toString();
            if (TextUtils.isEmpty(pwd)) {
                showToast("请输入密码");
                return;
            }
            String phoneNum = etPhone.getText().toString();
            if (TextUtils.isEmpty(phoneNum)) {
                showToast("请输入手机号");
                return;
            }
            String smsCode = etCode.getText().toString();
            if (TextUtils.isEmpty(smsCode)) {
                showToast("请输入验证码");
                return;
            }
            showProgress();
            // The two trailing empty strings are passed to the presenter as they are.
            presenter.bindPhone(pwd, phoneNum, smsCode, "", "");
        } else {
            String smsCode = etCode.getText().toString();
            if (TextUtils.isEmpty(smsCode)) {
                showToast("请输入验证码");
                return;
            }
            // Change mode does not call the presenter here; the current number and code go to the
            // next screen, and this one stays open.
            ChangePhoneActivity.start(this, currentPhone, smsCode);
        }
    }

    @OnClick({R.id.tv_get_code, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                sendCode();
                break;
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the countdown ends its updates to the view once the activity is gone.
        codeTimer.stop();
    }
}
