/*
 * Lets the signed-in user view account details, rename themselves, change the avatar and sign out.
 * onResume refills the screen from the stored login info every time it comes forward. A tap on the
 * header asks for storage and camera permissions and hands the result to a callback built with
 * this activity; pickImage opens a single-image gallery with cropping. Renaming goes through the
 * toolbar commit item and signing out through the button; each shows progress and waits for the
 * presenter to call showNickName, showLoginSuccess or showLoginError.
 */
package com.zaldavan.video.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldavan.video.app.AppApplication;
import com.zaldavan.video.model.entity.LoginBean;
import com.zaldavan.video.widgets.CustomTextWatcher;
import com.yalantis.ucrop.model.AspectRatio;
import com.tbruyelle.rxpermissions2.RxPermissions;

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.RxGalleryFinalApi;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.ui.RxGalleryListener;

import de.hdodenhof.circleimageview.CircleImageView;

import app.helper.ImageLoader;
import app.helper.LoginUtil;
import app.video.mvp.PresenterBinding;
import app.video.core.presenter.AccountPresenter;
import base.BaseToolbarActivity;
import app.ui.listener.AccountInfoCallback;
import app.ui.listener.AccountInfoSubscriber;
import app.ui.listener.AccountStoragePermissionCallback;
import app.video.core.view.AccountInfoView;

import ys.lkvideo.lkxd.R;

@PresenterBinding(AccountPresenter.class)
public class AccountInfoActivity extends BaseToolbarActivity<AccountPresenter> implements AccountInfoView {
    @BindView(R.id.iv_header)
    public CircleImageView ivHeader;
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.tv_num)
    public TextView tvNum;
    @BindView(R.id.tv_username)
    public TextView tvUserName;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    /**
     * Reloaded in onResume from the stored login info.
     */
    public LoginBean user;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AccountInfoActivity.class));
    }

    /**
     * Static forwarders to pickImage and showToast that take the activity as an argument.
     */
    public static void startPickImage(AccountInfoActivity activity) {
        activity.pickImage();
    }

    public static void showToastOn(AccountInfoActivity activity, String msg) {
        activity.showToast(msg);
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        setupToolbar(R.layout.activity_account_info, R.string.account_title, R.menu.menu_account_info, 0);
    }

    @Override
    public void showLoginError() {
        showToast("退出登录失败，请稍后再试");

    }

    @Override
    public void showLoginSuccess() {
        // Finishing after opening login keeps back navigation from returning to this screen.
        LoginActivity.launch(this);
        finish();
    }

    @Override
    public void showAvatar(String avatarUrl) {
        ImageLoader.getInstance().loadImageWithFallback(avatarUrl, ivHeader);
    }

    @Override
    public void initData() {
        //创建文件夹，用于存放裁剪图片
        RxGalleryFinalApi.setImgSaveRxSDCard("payVideo");
        RxGalleryFinalApi.setImgSaveRxCropSDCard("payVideo/crop");
        // Registers a callback built with this activity on a shared listener instance.
        RxGalleryListener.getInstance().setRadioImageCheckedListener(new AccountInfoCallback(this));
    }

    @Override
    public void showNickName(String msg) {
        showToast(msg);
        // The screen closes after the message, so a successful rename ends here.
        finish();
    }

    public RxPermissions permissionHelper;

    @Override
    public void initView() {
        CustomTextWatcher.bind(etName, tvNum, 0, 0, 10);
        // RxPermissions is created with this activity in initView so the header click already has
        // it.
        permissionHelper = new RxPermissions(this);
    }

    @OnClick({R.id.iv_header, R.id.btn_logout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_header:
                //选择照片要判断权限
                permissionHelper.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .subscribe(new AccountStoragePermissionCallback(this));
                break;
            case R.id.btn_logout:
                // The progress indicator stays up until showLoginSuccess or showLoginError is
                // called.
                showProgress();
                // Signing out calls the presenter's login with the app channel; the result comes
                // back through showLoginSuccess or showLoginError.
                presenter.login(AppApplication.channel);
                break;
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_commit:
                String newName = etName.getText().toString();
                showProgress();
                // The name is sent as typed, with no empty-text check; the result returns through
                // showNickName.
                presenter.updateNickName(newName);
                break;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        user = LoginUtil.loadLoginInfo();
        // An empty avatar falls back to the default image; an empty nickname or username leaves
        // its field untouched, while an empty phone shows the "未绑定" label.
        if (TextUtils.isEmpty(user.getHeadimg())) {
            ivHeader.setImageResource(R.mipmap.ic_header_default);
        } else {
            ImageLoader.getInstance().loadImageWithFallback(user.getHeadimg(), ivHeader);
        }
        if (!TextUtils.isEmpty(user.getNickname())) {
            etName.setText(user.getNickname());
        }
        if (!TextUtils.isEmpty(user.getPhone())) {
            tvPhone.setText(user.getPhone());
        } else {
            tvPhone.setText("未绑定");
        }
        if (!TextUtils.isEmpty(user.getUsername())) {
            tvUserName.setText(user.getUsername());
        }
    }

    /**
     * 选择头像
     */
    public final void pickImage() {
        RxGalleryFinal selector = RxGalleryFinal.with(this);
        // radio allows a single pick and hideCamera removes the camera entry from the picker.
        selector.radio();
        selector.hideCamera();
        selector.crop(true);
        // A 30:30 option gives a square crop, and free-style cropping lets the user move the box's
        // edges from there.
        selector.cropAspectRatioOptions(0, new AspectRatio("", 30, 30));
        selector.cropFreeStyleCropEnabled(true);
        // 选择图片加载方式
        selector.imageLoader(ImageLoaderType.GLIDE);
        // The subscriber is attached before openGallery so the chosen image is delivered to it.
        selector.subscribe(new AccountInfoSubscriber(this));
        // 开启选择器
        selector.openGallery();
    }
}
