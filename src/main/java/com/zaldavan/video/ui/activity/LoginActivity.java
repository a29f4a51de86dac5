package com.zaldavan.video.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldavan.video.app.AppApplication;
import com.zaldavan.video.model.entity.LoginBean;
import com.zaldavan.video.ui.MainActivity;

import app.common.util.RegexUtils;
import app.helper.CountdownTicker;
import app.presenter.LoginPresenter;
import app.video.mvp.PresenterBinding;
import app.view.LoginView;
import base.BaseMvpActivity;

import ys.lkvideo.lkxd.R;

/**
 * Login screen with two forms, name/password (type 1) and phone/SMS code (type 2). As in
 * RegisterActivity, the active form is read back from llUseName's visibility. The account is saved
 * by LoginSaveConsumer in the presenter chain before onLoginSuccess is called.
 */
@PresenterBinding(LoginPresenter.class)
public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginView {
    @BindView(R.id.ll_use_name)
    public LinearLayout llUseName;
    @BindView(R.id.et_account)
    public EditText etAccount;
    @BindView(R.id.et_pwd)
    public EditText etPwd;
    @BindView(R.id.ll_use_phone)
    public LinearLayout llUsePhone;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_code)
    public EditText etCode;
    @BindView(R.id.tv_get_code)
    public TextView tvGetCode;

    public CountdownTicker codeTimer;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        setContentView(R.layout.activity_login);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        codeTimer = new CountdownTicker(tvGetCode, "%ss");
    }

    @OnClick({R.id.tv_use_name, R.id.tv_use_phone, R.id.tv_get_code, R.id.btn_login, R.id.tv_register,
            R.id.tv_forget})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_use_name:
                llUseName.setVisibility(View.VISIBLE);
                llUsePhone.setVisibility(View.GONE);
                break;
            case R.id.tv_use_phone:
                llUseName.setVisibility(View.GONE);
                llUsePhone.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_get_code:
                sendCode();
                break;
            case R.id.btn_login:
                login();
                break;
            case R.id.tv_register:
                RegisterActivity.start(this);
                break;
            case R.id.tv_forget:
                ChangePwdActivity.start(this, true);
                break;
        }
    }

    public final void sendCode() {
        String phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showLongToast("请输入手机号");
            return;
        }
        if (!RegexUtils.isMobile(phone)) {
            showLongToast("手机号格式不正确");
            return;
        }
        codeTimer.start();
        presenter.sendSms(phone);
    }

    public final void login() {
        // Only the visible form's fields are read and sent; the other form's are sent empty.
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
            showProgress();
            presenter.login(1, account, pwd, "", "", AppApplication.channel);
        } else {
            String phone = etPhone.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                showLongToast("请输入手机号");
                return;
            }
            if (!RegexUtils.isMobile(phone)) {
                showLongToast("手机号格式不正确");
                return;
            }
            String code = etCode.getText().toString();
            if (TextUtils.isEmpty(code)) {
                showLongToast("请输入验证码");
                return;
            }
            showProgress();
            presenter.login(2, "", "", phone, code, AppApplication.channel);
        }
    }

    @Override
    public void showSuccess(String msg) {
        showLongToast(msg);
    }

    @Override
    public void showError(String msg) {
        showLongToast(msg);
    }

    @Override
    public void onLoginSuccess(LoginBean data, String msg) {
        MainActivity.start(this);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        codeTimer.stop();
    }
}
