/*
 * Drives a registration screen with two forms, a username form and a phone form, shown one at a
 * time by toggling two containers. Clicks from five views all go through onClick. The get-code
 * link checks the phone number, starts a countdown on itself and asks the presenter for an SMS.
 * The register button checks the visible form and hands the credentials and AppApplication.channel
 * to the presenter, which reports back through onRegisterSuccess or showError.
 */
package com.zaldavan.video.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldavan.video.app.AppApplication;
import com.zaldavan.video.model.entity.LoginBean;
import com.zaldavan.video.ui.MainActivity;

import app.common.util.NavigationUtils;
import app.common.util.PhoneUtils;
import app.video.mvp.PresenterBinding;
import app.helper.CountdownTicker;
import app.presenter.RegisterPresenter;
import base.BaseMvpActivity;
import app.video.mvp.view.RegisterView;

import ys.lkvideo.lkxd.R;

@PresenterBinding(RegisterPresenter.class)
public class RegisterActivity extends BaseMvpActivity<RegisterPresenter> implements RegisterView,
        View.OnClickListener {
    @BindView(R.id.ll_use_name)
    public LinearLayout llUseName;
    @BindView(R.id.tv_use_name)
    public TextView tvUseName;
    @BindView(R.id.tv_use_phone)
    public TextView tvUsePhone;
    @BindView(R.id.et_account)
    public EditText etAccount;
    @BindView(R.id.et_pwd)
    public EditText etPwd;
    @BindView(R.id.et_pwd_again)
    public EditText etPwdAgain;
    @BindView(R.id.ll_use_phone)
    public LinearLayout llUsePhone;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_code)
    public EditText etCode;
    @BindView(R.id.tv_get_code)
    public TextView tvGetCode;

    @BindView(R.id.et_pwd_phone)
    public EditText etPwdPhone;
    @BindView(R.id.btn_register)
    public Button btnRegister;
    @BindView(R.id.tv_login)
    public TextView tvLogin;

    /**
     * Countdown attached to tvGetCode in initData with the label format "%ss"; started by each
     * sendCode that passes its checks and stopped in onDestroy.
     */
    public CountdownTicker codeTimer;

    /**
     * Launches this screen from any context with a plain intent; no extras are read.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, RegisterActivity.class));
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        setContentView(R.layout.activity_register);
    }

    @Override
    public void initView() {

    }

    /**
     * Points every clickable view at this activity's onClick and builds the countdown; both need
     * the bound view fields to be set already.
     */
    @Override
    public void initData() {
        tvUseName.setOnClickListener(this);
        tvUsePhone.setOnClickListener(this);
        tvGetCode.setOnClickListener(this);
        btnRegister.setOnClickListener(this);
        tvLogin.setOnClickListener(this);
        codeTimer = new CountdownTicker(tvGetCode, "%ss");
    }

    @Override
    public void onRegisterSuccess(LoginBean data) {
        MainActivity.start(this);
        NavigationUtils.finishActivities("com.zaldavan.video.ui.activity.LoginActivity");
        finish();
    }

    @Override
    public void showError(String msg) {
        showLongToast(msg);
    }

    @Override
    public void onClick(View v) {
        // Switching modes only changes visibility, so text typed into the hidden form is kept;
        // register() picks which form to read from that same visibility.
        switch (v.getId()) {
            case R.id.tv_use_name:
                llUseName.setVisibility(View.VISIBLE);
                llUsePhone.setVisibility(View.GONE);
                break;
            case R.id.tv_use_phone:
                llUseName.setVisibility(View.GONE);
                llUsePhone.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_register:
                register();
                break;
            case R.id.tv_login:
                finish();
                break;
            case R.id.tv_get_code:
                sendCode();
                break;
        }
    }

    public final void sendCode() {
        String phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showLongToast("请输入手机号");
            return;
        }
        if (!PhoneUtils.isValidPhone(phone)) {
            showLongToast("手机号格式不正确");
            return;
        }
        // The countdown starts before the request is sent, so it runs whether or not the SMS
        // request later succeeds.
        codeTimer.start();
        presenter.sendSms(phone);
    }


    public final void register() {
        // Any state other than VISIBLE for the username form, including INVISIBLE, falls through
        // to the phone branch. Fields are checked in order, and the first empty one stops the
        // method with a toast.
        if (llUseName.getVisibility() == View.VISIBLE) {
            String account = etAccount.getText().toString();
            if (TextUtils.isEmpty(account)) {
                showLongToast("请输入用户名");
                return;
            }
            String pwd = etPwd.getText().toString();
            if (TextUtils.isEmpty(pwd)) {
                showLongToast("请输入密码");
                return;
            }
            String pwdAgain = etPwdAgain.getText().toString();

            if (TextUtils.isEmpty(pwdAgain)) {
                showLongToast("请确认密码");
                return;
            }
            // The progress indicator appears only once all three fields are non-empty.
            showProgress();
            presenter.register(account, pwd, pwdAgain, AppApplication.channel);
        } else {
            String phone = etPhone.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                showLongToast("请输入手机号");
                return;
            }
            String code = etCode.getText().toString();
            if (TextUtils.isEmpty(code)) {
                showLongToast("请输入验证码");
                return;
            }
            String pwd = etPwdPhone.getText().toString();
            if (TextUtils.isEmpty(pwd)) {
                showLongToast("请输入密码");
                return;
            }

            // The format check comes after the empty checks, so an empty number gets the
            // empty-number toast rather than the format toast.
            if (PhoneUtils.isValidPhone(phone)) {
                showProgress();
                // Phone registration sends the phone number as the account name
                presenter.register(phone, pwd, pwd, AppApplication.channel);
            } else {
                showLongToast("手机号格式不正确");
            }
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        codeTimer.stop();
    }


}
