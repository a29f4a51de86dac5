/*
 * Collects a new phone number and an SMS code, checks them on the client, and sends them to
 * ChangePhonePresenter together with the old phone and old code taken from the launching Intent.
 * start writes those two old values as extras, and initView reads them back. initData must run
 * before any click, because requestCode starts the countdown that initData creates. On success the
 * presenter calls showPhoneChanged, which saves newPhone to the shared-preference cache, posts
 * UpdateUserEvent and closes this screen along with the bind-phone screen.
 */
package com.zaldavan.video.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldavan.video.app.AppApplication;
import com.zaldavan.video.model.event.UpdateUserEvent;

import app.video.mvp.PresenterBinding;
import app.presenter.ChangePhonePresenter;
import base.BaseToolbarActivity;
import app.helper.CountdownTicker;
import app.core.video.view.ChangePhoneView;
import app.common.util.NavigationUtils;
import app.common.util.RegexUtils;

import org.greenrobot.eventbus.EventBus;

import ys.lkvideo.lkxd.R;

@PresenterBinding(ChangePhonePresenter.class)
public class ChangePhoneActivity extends BaseToolbarActivity<ChangePhonePresenter> implements ChangePhoneView {

    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_code)
    public EditText etCode;
    @BindView(R.id.tv_get_code)
    public TextView tvGetCode;

    /**
     * Written by submitPhoneChange before any check runs and read later by showPhoneChanged, so
     * the value saved is whatever the field held at the last submit.
     */
    public String newPhone;
    public String oldPhone;
    public String oldCode;

    /**
     * The argument order decides the fields: initView reads the first extra key into oldPhone and
     * the second into oldCode.
     */
    public static void start(Context context, String oldPhone, String oldCode) {
        Intent starter = new Intent(context, ChangePhoneActivity.class);
        starter.putExtra("intent_common_key", oldPhone);
        starter.putExtra("intent_common_key1", oldCode);
        context.startActivity(starter);
    }

    /**
     * Created in initData and stopped in onDestroy; requestCode calls start on it without a null
     * check, so it must exist before the get-code view can be tapped.
     */
    public CountdownTicker countDown;

    @Override
    public void initParams(Bundle savedInstanceState) {
        setupToolbar(R.layout.activity_change_phone, R.string.change_title, 0);
    }

    @Override
    public void showError(String err) {
        showLongToast(err);
    }

    @Override
    public void showPhoneChanged(String data) {
        showLongToast(data);
        // Saved under "sp_user_phone" before the event is posted, so listeners reacting to
        // UpdateUserEvent already see the new number in the cache.
        AppApplication.getSpCache().put("sp_user_phone", newPhone);
        EventBus.getDefault().post(new UpdateUserEvent());

        // finish Activity before
        NavigationUtils.finishActivities(BindPhoneActivity.class.getName());
        finish();
    }

    @Override
    public void initView() {
        oldPhone = getIntent().getStringExtra("intent_common_key");
        oldCode = getIntent().getStringExtra("intent_common_key1");
    }

    @Override
    public void initData() {
        countDown = new CountdownTicker(tvGetCode, "%ss");
    }

    @OnClick({R.id.tv_get_code, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                requestCode();
                break;
            case R.id.btn_submit:
                submitPhoneChange();
                break;
        }
    }

    /**
     * Checks emptiness first and format second, so an empty field gets its own toast rather than
     * the format toast. The countdown starts before the SMS request goes out, so it keeps running
     * even if the presenter later reports failure through showError.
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

    /**
     * changePhone to rebind phone
     */
    public final void submitPhoneChange() {
        newPhone = etPhone.getText().toString();
        if (TextUtils.isEmpty(newPhone)) {
            showLongToast("\u8bf7\u8f93\u5165\u624b\u673a\u53f7");
            return;
        }
        String code = etCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            showLongToast("\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801");
            return;
        }
        // Runs after both emptiness checks, so newPhone is non-null here. A field equal to the
        // phone passed in at launch is rejected before any request is made.
        if (TextUtils.equals(oldPhone, newPhone)) {
            showLongToast("\u65b0\u65e7\u624b\u673a\u53f7\u4e0d\u80fd\u4e00\u81f4");
            return;
        }

        showProgress();
        // The first argument is always the empty string. The old phone and old code go through
        // unchanged from the Intent, which means they are null if the activity was started without
        // those extras.
        presenter.changePhone("", oldPhone, oldCode, newPhone, code);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the ticker here keeps it from updating tvGetCode once the screen is gone.
        countDown.stop();
    }

}
