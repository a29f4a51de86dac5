/*
 * Changes the account password in one of two modes held in pwdMode: mode 0 uses a phone number
 * plus an SMS code, and mode 1 uses the old password. Tapping tvType switches modes by swapping
 * the visibility of llPhone and llPwd. initParams reads the find-back flag from the Intent to
 * choose the title, and initData then hides the toggle, which keeps find-back in phone mode.
 * submitPwd checks the visible fields and calls presenter.changePassword, and showPasswordChanged
 * shows a toast and closes the screen.
 */
package com.zaldavan.video.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.video.mvp.PresenterBinding;
import app.presenter.ChangePwdPresenter;
import base.BaseToolbarActivity;
import app.helper.CountdownTicker;
import app.core.video.view.ChangePwdView;
import app.common.util.RegexUtils;

import ys.lkvideo.lkxd.R;

@PresenterBinding(ChangePwdPresenter.class)
public class ChangePwdActivity extends BaseToolbarActivity<ChangePwdPresenter> implements ChangePwdView {
    @BindView(R.id.ll_phone)
    public LinearLayout llPhone;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_code)
    public EditText etCode;
    @BindView(R.id.tv_get_code)
    public TextView tvGetCode;
    @BindView(R.id.ll_pwd)
    public LinearLayout llPwd;
    @BindView(R.id.et_old_pwd)
    public EditText etPwdOld;
    @BindView(R.id.et_pwd)
    public EditText etPwd;
    @BindView(R.id.et_pwd_again)
    public EditText etPwdAgain;
    @BindView(R.id.tv_type)
    public TextView tvType;

    /**
     * 0 通过手机验证码修改密码
     * 1 通过原密码修改密码
     */
    public int pwdMode = 0;
    public CountdownTicker countDown;
    /**
     * Set in initParams from the Intent extra, which defaults to false when absent, and read again
     * in initData.
     */
    public boolean isFindBack = false;

    public static void start(Context context, boolean findBack) {
        Intent starter = new Intent(context, ChangePwdActivity.class);
        starter.putExtra("intent_common_key", findBack);
        context.startActivity(starter);
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        // Read here rather than in initView because the title is chosen in the same call that
        // installs the layout.
        isFindBack = getIntent().getBooleanExtra("intent_common_key", false);
        if (isFindBack) {
            setupToolbar(R.layout.activity_change_pwd, R.string.change_find_back_title, 0);
        } else {
            setupToolbar(R.layout.activity_change_pwd, R.string.change_pwd_title, 0);
        }
    }

    @Override
    public void showError(String err) {
        showLongToast(err);
    }

    @Override
    public void showPasswordChanged(String data) {
        showLongToast(data);
        finish();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        countDown = new CountdownTicker(tvGetCode, "%ss");
        if (isFindBack) {
            // With the toggle hidden, the tvType case in onClick is never reached, so pwdMode
            // stays 0 and only phone-plus-code submission is possible.
            tvType.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_get_code, R.id.btn_commit, R.id.tv_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                requestCode();
                break;
            case R.id.btn_commit:
                submitPwd();
                break;
            case R.id.tv_type:
                // First tap example: pwdMode 0 shows llPwd, hides llPhone, and sets the mode to 1;
                // the next tap reverses this. Paint.setFlags replaces every paint flag with the
                // underline flag alone, so anti-aliasing is switched back on straight after.
                if (pwdMode == 0) {
                    tvType.setText(getResources().getString(R.string.change_user_pwd));
                    tvType.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                    tvType.getPaint().setAntiAlias(true);
                    llPwd.setVisibility(View.VISIBLE);
                    llPhone.setVisibility(View.GONE);

                    pwdMode = 1;
                } else {
                    tvType.setText(getResources().getString(R.string.change_user_phone));
                    tvType.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                    tvType.getPaint().setAntiAlias(true);
                    llPwd.setVisibility(View.GONE);
                    llPhone.setVisibility(View.VISIBLE);

                    pwdMode = 0;
                }
                break;
        }
    }

    public final void submitPwd() {
        // Phone mode checks the phone's format, then that the code, the new password and the
        // repeated password are each non-empty. Both password entries are sent exactly as typed.
        if (pwdMode == 0) {
            String phone = etPhone.getText().toString();
            if (!RegexUtils.isMobile(phone)) {
                showLongToast("\u624b\u673a\u53f7\u683c\u5f0f\u4e0d\u6b63\u786e");
                return;
            }
            String code = etCode.getText().toString();
            if (TextUtils.isEmpty(code)) {
                showLongToast("\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801");
                return;
            }
            String pwd = etPwd.getText().toString();
            if (TextUtils.isEmpty(pwd)) {
                showLongToast("\u8bf7\u8f93\u5165\u65b0\u5bc6\u7801");
                return;
            }
            String pwdAgain = etPwdAgain.getText().toString();
            if (TextUtils.isEmpty(pwdAgain)) {
                showLongToast("\u8bf7\u518d\u6b21\u8f93\u5165\u65b0\u5bc6\u7801");
                return;
            }
            showProgress();
            // Argument order is type, old password, phone, code, new password, repeated password;
            // the slots the mode doesn't use are passed as "".
            presenter.changePassword(1, "", phone, code, pwd, pwdAgain);
        } else {
            String pwdOld = etPwdOld.getText().toString();
            if (TextUtils.isEmpty(pwdOld)) {
                showLongToast("\u8bf7\u8f93\u5165\u539f\u5bc6\u7801");
                return;
            }
            String pwd = etPwd.getText().toString();
            if (TextUtils.isEmpty(pwd)) {
                showLongToast("\u8bf7\u8f93\u5165\u65b0\u5bc6\u7801");
                return;
            }
            String pwdAgain = etPwdAgain.getText().toString();
            if (TextUtils.isEmpty(pwdAgain)) {
                showLongToast("\u8bf7\u518d\u6b21\u8f93\u5165\u65b0\u5bc6\u7801");
                return;
            }
            showProgress();
            // Old-password mode sends "" for both phone and code, and the type 0.
            presenter.changePassword(0, pwdOld, "", "", pwd, pwdAgain);
        }
    }

    /**
     * Same checks as the phone-change screen: emptiness, then format. The countdown starts before
     * the SMS request is sent, whatever the outcome of that request.
     */
    public final void requestCode() {
        String phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showLongToast("\u8bf7\u8f93\u5165\u624b\u673a\u53f7");
            return;
        }
        if (!RegexUtils.isMobile(phone)) {
            showLongToast("\u624b\u673a\u53f7\u683c\u5f0f\u4e0d\u6b63\u786e");
            return;
        }
        countDown.start();
        presenter.sendSms(phone);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the ticker so it no longer updates tvGetCode after the screen is destroyed.
        countDown.stop();
    }
}
