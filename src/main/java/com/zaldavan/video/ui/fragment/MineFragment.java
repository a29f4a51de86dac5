/*
 * Builds the profile screen: initData asks the UserPresenter for advert/notice data and for user
 * info, and the replies come back through the MineView callbacks showMine, showMineError,
 * showConsumer and onUserInfoLoaded. updateUserInfo fills the header, name, VIP date, coin count
 * and phone label from the cached login flag and LoginUtil.loadLoginInfo(). It runs on every
 * onResume and after each user info reply. The fragment is registered on EventBus from createView
 * until onDestroy, so an UpdateUserEvent triggers a new user info request. Most row clicks send
 * guests to LoginActivity and everyone else to the row's activity; the service row fetches
 * consumer content and opens it in WebViewActivity.
 */
package com.zaldavan.video.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldavan.video.app.AppApplication;
import com.zaldavan.video.model.entity.ConsumerEntity;
import com.zaldavan.video.model.entity.LoginBean;
import com.zaldavan.video.model.entity.MineEntity;
import com.zaldavan.video.model.event.UpdateUserEvent;
import com.zaldavan.video.ui.activity.AccountInfoActivity;
import com.zaldavan.video.ui.activity.BindPhoneActivity;
import com.zaldavan.video.ui.activity.ChangePwdActivity;
import com.zaldavan.video.ui.activity.CollecttionActivity;
import com.zaldavan.video.ui.activity.LoginActivity;
import com.zaldavan.video.ui.activity.RechargeActivity;
import com.zaldavan.video.ui.activity.VideoHistoryActivity;
import com.zaldavan.video.ui.activity.WebViewActivity;

import app.video.mvp.PresenterBinding;
import app.presenter.UserPresenter;
import app.ui.listener2.MineAdvertClickListener;
import app.video.core.view.MineView;
import app.helper.ToastUtil;
import app.helper.LoginUtil;
import app.helper.ImageLoader;
import base.BaseMvpFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ys.lkvideo.lkxd.R;

@PresenterBinding(UserPresenter.class)
public class MineFragment extends BaseMvpFragment<UserPresenter> implements MineView {

    @BindView(R.id.iv_header)
    public ImageView ivHeader;
    @BindView(R.id.tv_not_login)
    public TextView tvNotLogin;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_vip_title)
    public TextView tvVipTitle;
    @BindView(R.id.tv_vip)
    public TextView tvVip;
    @BindView(R.id.tv_coin)
    public TextView tvCoin;
    @BindView(R.id.ll_edit)
    public LinearLayout llEdit;
    @BindView(R.id.web_notice)
    public WebView webNotice;
    @BindView(R.id.v_divider1)
    public View vDivider;
    @BindView(R.id.iv_adv)
    public ImageView ivAdv;
    @BindView(R.id.tv_bind)
    public TextView tvBind;


    /**
     * Written only by updateUserInfo from the cached login flag, so it stays false until the first
     * call.
     */
    public boolean loggedIn = false;

    /**
     * The value is stored under the "param" key, but nothing in this class reads the arguments
     * back.
     */
    public static MineFragment newInstance(String param) {
        MineFragment fragment = new MineFragment();
        Bundle args = new Bundle();
        args.putString("param", param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_mine, container, false);
        // Paired with EventBus.getDefault().unregister(this) in onDestroy; the two calls must stay matched on the same
        // instance.
        EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void showMine(MineEntity mineEntity) {
        // Divider and advert are made visible on every successful load because showMineError hides
        // them.
        vDivider.setVisibility(View.VISIBLE);
        ivAdv.setVisibility(View.VISIBLE);

        // getAdvert() is dereferenced directly, so a reply with a null advert throws
        // NullPointerException; the image is fitted to the full screen width held in
        // AppApplication.screenWidth.
        ImageLoader.getInstance().loadImageFitWidth(mineEntity.getAdvert().getImage(), AppApplication.screenWidth, ivAdv);
        // The listener gets the whole entity as well as the fragment, and it is replaced on each
        // successful load.
        ivAdv.setOnClickListener(new MineAdvertClickListener(this, mineEntity));

        // The notice string is loaded as inline HTML with no base URL and no history URL.
        webNotice.loadDataWithBaseURL(null, mineEntity.getNotice(), "text/html", "utf-8", null);
    }

    @Override
    public void showConsumer(ConsumerEntity consumerEntity) {
        // Opens a new activity for each consumer reply, so each service click that succeeds opens
        // one page.
        WebViewActivity.start(getContext(), consumerEntity.getContent());
    }

    @Override
    public void initData() {
        // The advert/notice request and the user info request are independent; either reply may arrive
        // first.
        presenter.loadMine();
        presenter.loadUserInfo();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void showMineError(String msg) {
        // Hiding the divider and advert after the toast keeps a failed load from leaving an empty
        // advert area on screen.
        ToastUtil.showToast(msg);
        vDivider.setVisibility(View.GONE);
        ivAdv.setVisibility(View.GONE);
    }

    @OnClick({R.id.iv_header, R.id.ll_edit, R.id.tv_not_login, R.id.rl_vip, R.id.rl_coin, R.id.rl_bind, R.id.rl_collect, R.id.rl_history, R.id.rl_pwd, R.id.rl_service})
    public void onClick(View view) {
        // In each guest-gated case the isGuest check runs before the target activity starts, so a
        // guest only ever reaches LoginActivity; the early return and the break end the method the
        // same way.
        switch (view.getId()) {
            case R.id.iv_header:
            // Header image and edit area share one branch and behave identically.
            case R.id.ll_edit:
                if (LoginUtil.isGuest()) {
                    LoginActivity.launch(getContext());
                    return;
                }
                AccountInfoActivity.start(getActivity());
                break;
            // The not-logged-in label opens login with no guest check, because it is only visible
            // when the login flag is false.
            case R.id.tv_not_login:
                LoginActivity.launch(getContext());
                break;
            case R.id.rl_vip:
                if (LoginUtil.isGuest()) {
                    LoginActivity.launch(getContext());
                    return;
                }
                RechargeActivity.start(getActivity());
                break;
            // The coin row opens the same RechargeActivity as the VIP row.
            case R.id.rl_coin:
                if (LoginUtil.isGuest()) {
                    LoginActivity.launch(getContext());
                    return;
                }
                RechargeActivity.start(getActivity());
                break;
            case R.id.rl_bind:
                if (LoginUtil.isGuest()) {
                    LoginActivity.launch(getContext());
                    return;
                }
                BindPhoneActivity.start(getActivity());
                break;
            case R.id.rl_collect:
                if (LoginUtil.isGuest()) {
                    LoginActivity.launch(getContext());
                    return;
                }
                CollecttionActivity.start(getActivity());
                break;
            case R.id.rl_history:
                if (LoginUtil.isGuest()) {
                    LoginActivity.launch(getContext());
                    return;
                }
                VideoHistoryActivity.start(getActivity());
                break;
            case R.id.rl_pwd:
                if (LoginUtil.isGuest()) {
                    LoginActivity.launch(getContext());
                    return;
                }
                ChangePwdActivity.start(getActivity(), false);
                break;
            case R.id.rl_service:
                // The progress started here is expected to end when showConsumer or showMineError
                // replies.
                showProgress();
                presenter.loadConsumer();
                break;
        }
    }


    @Override
    public void onInvisible() {

    }

    @Override
    public void onDestroy() {
        // The fragment stays registered until this point, so events can still arrive while the
        // view is torn down.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onUserInfoLoaded(LoginBean loginBean) {
        // The passed bean is ignored; the views are rebuilt from the cached login flag and
        // LoginUtil.loadLoginInfo() instead.
        updateUserInfo();
    }

    /**
     * POSTING runs this on whichever thread posted the event, which is fine here because it only
     * calls the presenter.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(UpdateUserEvent event) {
        // Only requests fresh user info; the views are refreshed later in onUserInfoLoaded.
        presenter.loadUserInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume shows changes made in other activities, such as a new
        // nickname or phone, when the user returns.
        updateUserInfo();
    }

    public final void updateUserInfo() {
        // The login info is read only when this flag is true; with the flag false the profile
        // views are never touched.
        loggedIn = AppApplication.getSpCache().getBoolean("sp_user_is_login");
        if (loggedIn) {
            LoginBean loginBean = LoginUtil.loadLoginInfo();

            tvNotLogin.setVisibility(View.GONE);
            llEdit.setVisibility(View.VISIBLE);

            // TextUtils.isEmpty treats both null and "" as empty, so a missing avatar URL falls
            // back to the default mipmap.
            if (TextUtils.isEmpty(loginBean.getHeadimg())) {
                ivHeader.setImageResource(R.mipmap.ic_header_default);
            } else {
                ImageLoader.getInstance().loadImageWithFallback(loginBean.getHeadimg(), ivHeader);
            }

            tvName.setText(loginBean.getNickname());
            tvVip.setText(loginBean.getVip_end_date());
            // String.valueOf is needed because setText(int) would treat the gold count as a string
            // resource id.
            tvCoin.setText(String.valueOf(loginBean.getGold()));
            // The label depends only on whether a phone is stored: an empty or null phone gives
            // the first text, any other value gives the second.
            if (TextUtils.isEmpty(loginBean.getPhone())) {
                tvBind.setText("绑定手机号");
            } else {
                tvBind.setText("修改手机号");
            }
        } else {
            // Logging out only toggles visibility; the name, VIP and coin texts keep their last
            // values.
            tvNotLogin.setVisibility(View.VISIBLE);
            llEdit.setVisibility(View.GONE);
        }
    }

}
