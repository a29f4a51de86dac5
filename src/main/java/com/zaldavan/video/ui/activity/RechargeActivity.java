/*
 * Drives a recharge screen: it asks the presenter for charge info, then builds up to three VIP
 * tiers, a list of gold packages, a payment-method popup and an optional advert from the reply. A
 * checked tier sets rechargeId, and the OK button settles the final tier, records its days in
 * selectedNumber and opens the payment popup. The popup's choice returns through onPay, which
 * sends either an order request or a WeChat binding request. Replies come back through the view
 * callbacks showResult, handed to Alipay, and showWxInfo, handed to WeChat, while a recharge code
 * typed into its dialog is submitted through dialogConfirm. Most state sits in public fields
 * shared with outside listeners, and chargeEntity stays null until showCharge runs, which holds
 * back the clicks that read it.
 */
package com.zaldavan.video.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldavan.payhelper.wx.WxPayReq;
import com.zaldavan.video.app.AppApplication;
import com.zaldavan.video.model.constant.C;
import com.zaldavan.video.model.entity.ChargeEntity;
import com.zaldavan.video.model.entity.ConsumerEntity;
import com.zaldavan.video.model.entity.WxEntity;
import com.zaldavan.video.model.event.UpdateUserEvent;
import com.zaldavan.video.widgets.CheckableLinearLayout;
import com.zaldavan.video.widgets.dialog.CustomDialogChargeCode;
import com.zaldavan.video.widgets.dialog.CustomDialogChargeSuccess;
import com.zaldavan.video.widgets.popup.PaymentPopup;
import com.zaldavan.video.wxapi.WXPayEntryActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.common.util.NumberUtils;
import app.common.util.ResUtils;
import app.pay.alipay.AlipayManager;
import app.pay.wechat.WechatManager;
import app.helper.ImageLoader;
import app.helper.Preconditions;
import app.video.mvp.PresenterBinding;
import app.presenter.ConsumerPresenter;
import base.BaseMvpActivity;
import app.ui.listener.RechargeAdClickListener;
import app.ui.listener.RechargeGoldClickListener;
import app.ui.listener.RechargePayCallback;
import app.ui.listener.WxPayResultHandler;
import app.main.video.view.ChargeView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ys.lkvideo.lkxd.R;

/**
 * One object serves as the charge view for ConsumerPresenter, the code dialog's confirm hook and
 * the payment popup's listener, so all three kinds of callback land here and share the fields
 * below.
 */
@PresenterBinding(ConsumerPresenter.class)
public class RechargeActivity extends BaseMvpActivity<ConsumerPresenter> implements
        ChargeView, CustomDialogChargeCode.ConfirmListener, PaymentPopup.OnPayListener {

    /**
     * Used for the per-day price and for gold package prices; VIP tier prices are formatted with 0
     * places instead.
     */
    public int decimalPlaces = 2; // 价格保留的小数位数
    @BindView(R.id.iv_header)
    public CircleImageView ivHeader;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_tps)
    public TextView tvTips;
    @BindView(R.id.ll_1)
    public CheckableLinearLayout ll1;
    @BindView(R.id.tv_month_1)
    public TextView tvMonth1;
    @BindView(R.id.tv_price1)
    public TextView tvPrice1;
    @BindView(R.id.tv_per1)
    public TextView tvPer1;
    @BindView(R.id.ll_2)
    public CheckableLinearLayout ll2;
    @BindView(R.id.tv_month_2)
    public TextView tvMonth2;
    @BindView(R.id.tv_price2)
    public TextView tvPrice2;
    @BindView(R.id.tv_per2)
    public TextView tvPer2;
    @BindView(R.id.ll_3)
    public CheckableLinearLayout ll3;
    @BindView(R.id.tv_month_3)
    public TextView tvMonth3;
    @BindView(R.id.tv_price3)
    public TextView tvPrice3;
    @BindView(R.id.tv_per3)
    public TextView tvPer3;
    @BindView(R.id.ll_charge)
    public LinearLayout llCharge;
    @BindView(R.id.iv_adv)
    public ImageView ivAdv;

    /**
     * The recharge id sent with a payment request: showCharge sets it to the first tier's id, a
     * tier click or OK changes it, and onPay reads it.
     */
    public int rechargeId;//部分购买默认vip_id
    public CustomDialogChargeCode chargeCodeDialog;
    public CustomDialogChargeSuccess chargeSuccessDialog;
    /**
     * Starts empty so the code dialog can open before charge info arrives; showCharge replaces it
     * with the reply's recharge URL.
     */
    public String rechargeUrl = "";
    /**
     * Set in initData and used by showCharge to inflate gold rows, so initData must have run
     * before charge info is shown.
     */
    public LayoutInflater layoutInflater;
    /**
     * Decides which count showChargeSuccessDialog passes on: goldNumber for 0, selectedNumber for
     * 1. Within this class only the OK branch of onClick sets it, to 1.
     */
    public int chargeType = 0;//0 金币充值，1 VIP充值
    /**
     * Read only by showChargeSuccessDialog when chargeType is 0; nothing in this class assigns it.
     */
    public int goldNumber;
    /**
     * Refers to the same object as paymentPopup; OK shows the popup through this reference.
     */
    public BasePopupView payPopupView;
    public PaymentPopup paymentPopup;
    /**
     * Assigned on OK: the checked tier's days, or the first tier's when none is checked.
     */
    public int selectedNumber;//当前选中的vip天数
    /**
     * Null until showCharge runs; onClick ignores tier and OK clicks while it is null.
     */
    public ChargeEntity chargeEntity;

    /**
     * Launches the screen with no extras, because everything it shows is loaded after creation.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, RechargeActivity.class);
        context.startActivity(intent);
    }

    /**
     * 每天的价格
     */
    public final String formatDailyPrice(int day, float price) {
        return NumberUtils.format(price / day, decimalPlaces) + "元/天";
    }

    @Override
    public void initParams(Bundle params) {
        setContentView(R.layout.activity_recharge);
    }

    @Override
    public void initView() {
        // The result comes back through showCharge.
        presenter.loadCharges();
    }

    /**
     * 充值页面信息
     */
    @Override
    public void showCharge(ChargeEntity chargeBean) {
        this.chargeEntity = chargeBean;
        rechargeUrl = chargeEntity.getRecharge_url();
        // A positive stored VIP end time selects the renewal tip; any other value selects the
        // open-VIP tip.
        long time = AppApplication.getSpCache().getLong("sp_user_vip_end_time");
        tvTips.setText(time > 0 ? ResUtils.getString(R.string.charge_vip_tips) :
                ResUtils.getString(R.string.charge_open_vip_tips));

        List<ChargeEntity.VipBean> vips = chargeBean.getVip();
        // The tier count sets how many of the three fixed rows are shown: none for an empty list,
        // one, two, or three for three or more. Tiers past the third are never shown. In every
        // non-empty case rechargeId defaults to the first tier.
        if (Preconditions.isEmpty(chargeBean.getVip())) {
            ll1.setVisibility(View.GONE);
            ll2.setVisibility(View.GONE);
            ll3.setVisibility(View.GONE);
        } else {
            if (chargeBean.getVip().size() == 1) {
                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.GONE);
                ll3.setVisibility(View.GONE);
                rechargeId = vips.get(0).getRecharge_id();
                // Each row shows days, a whole-number price and the per-day price; a 90-day tier
                // at 45 shows 90 days, 45 with no decimals, and 0.5 per day.
                tvMonth1.setText(chargeBean.getVip().get(0).getNumber() + "天");
                tvPrice1.setText("¥" + NumberUtils.format(chargeBean.getVip().get(0).getPrice(), 0));
                tvPer1.setText(formatDailyPrice(chargeBean.getVip().get(0).getNumber(), chargeBean.getVip().get(0).getPrice()));
            } else if (chargeBean.getVip().size() == 2) {
                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.GONE);
                rechargeId = vips.get(0).getRecharge_id();
                tvMonth1.setText(chargeBean.getVip().get(0).getNumber() + "天");
                tvPrice1.setText("¥" + NumberUtils.format(chargeBean.getVip().get(0).getPrice(), 0));
                tvPer1.setText(formatDailyPrice(chargeBean.getVip().get(0).getNumber(), chargeBean.getVip().get(0).getPrice()));

                tvMonth2.setText(chargeBean.getVip().get(1).getNumber() + "天");
                tvPrice2.setText("¥" + NumberUtils.format(chargeBean.getVip().get(1).getPrice(), 0));
                tvPer2.setText(formatDailyPrice(chargeBean.getVip().get(1).getNumber(), chargeBean.getVip().get(1).getPrice()));
            } else {
                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                rechargeId = vips.get(0).getRecharge_id();
                tvMonth1.setText(chargeBean.getVip().get(0).getNumber() + "天");
                tvPrice1.setText("¥" + NumberUtils.format(chargeBean.getVip().get(0).getPrice(), 0));
                tvPer1.setText(formatDailyPrice(chargeBean.getVip().get(0).getNumber(), chargeBean.getVip().get(0).getPrice()));

                tvMonth2.setText(chargeBean.getVip().get(1).getNumber() + "天");
                tvPrice2.setText("¥" + NumberUtils.format(chargeBean.getVip().get(1).getPrice(), 0));
                tvPer2.setText(formatDailyPrice(chargeBean.getVip().get(1).getNumber(), chargeBean.getVip().get(1).getPrice()));

                tvMonth3.setText(chargeBean.getVip().get(2).getNumber() + "天");
                tvPrice3.setText("¥" + NumberUtils.format(chargeBean.getVip().get(2).getPrice(), 0));
                tvPer3.setText(formatDailyPrice(chargeBean.getVip().get(2).getNumber(), chargeBean.getVip().get(2).getPrice()));

            }
        }
        // One row per gold package is inflated into llCharge in list order. A click on a row's
        // price text goes to a listener given the whole reply and that row's index. Rows are
        // appended, not replaced, so each call adds to whatever the container already holds.
        if (Preconditions.isNotEmpty(chargeBean.getGold())) {
            for (int i = 0; i < chargeBean.getGold().size(); i++) {
                View goldChild = layoutInflater.inflate(R.layout.layout_charge_child, llCharge, false);
                TextView tvNumber = goldChild.findViewById(R.id.tv_number);
                TextView tvPrices = goldChild.findViewById(R.id.tv_price);
                tvNumber.setText(chargeBean.getGold().get(i).getNumber() + "金币");
                tvPrices.setText("¥" + NumberUtils.format(chargeBean.getGold().get(i).getPrice(), decimalPlaces));
                tvPrices.setOnClickListener(new RechargeGoldClickListener(this, chargeBean, i));
                llCharge.addView(goldChild);
            }
        }
        if (Preconditions.isNotEmpty(chargeBean.getPayment())) {
            // The first method is marked checked in the data before the list reaches the popup,
            // and its pay type is handed to the popup as the starting choice.
            chargeBean.getPayment().get(0).setChecked(true);// 默认选中第一种支付方式
            paymentPopup = new PaymentPopup(this);
            // Touching outside does not dismiss the popup. paymentPopup is created only when a
            // payment list exists, so with none it stays null.
            XPopup.Builder builder = new XPopup.Builder(this);
            builder.dismissOnTouchOutside(false);
            builder.asCustom(paymentPopup);
            payPopupView = paymentPopup;
            paymentPopup.setDatas(chargeBean.getPayment());
            // The popup's onCreate runs here, ahead of its first show, and its adapter is then
            // refreshed against the list set just above.
            paymentPopup.onCreate();
            paymentPopup.mAdapter.notifyDataSetChanged();
            paymentPopup.setPayType(chargeBean.getPayment().get(0).getPay_type());
            paymentPopup.setPayListener(this);
        }

        // 充值页广告
        if (chargeBean.getAdvert() != null && !TextUtils.isEmpty(chargeBean.getAdvert().getImage())) {
            ivAdv.setVisibility(View.VISIBLE);
            // The advert image is scaled to the screen width, and a click goes to a listener given
            // the whole reply.
            ImageLoader.getInstance().loadImageFitWidth(chargeBean.getAdvert().getImage(), AppApplication.screenWidth, ivAdv);
            ivAdv.setOnClickListener(new RechargeAdClickListener(this,chargeBean));
        } else {
            // With no advert, or an empty image URL, the image view is hidden.
            ivAdv.setVisibility(View.GONE);
        }
    }

    @Override
    public void showConsumer(ConsumerEntity data) {
        WebViewActivity.start(this, data.getContent());
    }

    /**
     * 微信下单成功
     */
    @Override
    public void showWxInfo(WxEntity data) {
        registerWxPayCallback();
        launchWxPay(data);

    }

    @Override
    public void initData() {
        String url = AppApplication.getSpCache().getString("sp_user_img");
        if (TextUtils.isEmpty(url)) {
            ivHeader.setImageResource(R.mipmap.ic_header_default);
        } else {
            ImageLoader.getInstance().loadImageWithFallback(url, ivHeader);
        }
        String userName = AppApplication.getSpCache().getString("sp_user_nike_name");
        tvName.setText(userName);
        layoutInflater = LayoutInflater.from(this);
        chargeCodeDialog = new CustomDialogChargeCode();
        chargeCodeDialog.setConfirmListener(this);
        chargeSuccessDialog = new CustomDialogChargeSuccess();
    }

    /**
     * 充值码兑换成功
     */
    @Override
    public void onRequestSuccess(Object data, String msg) {
        showLongToast(msg);
        chargeCodeDialog.clear();
        chargeCodeDialog.dismiss();
        EventBus.getDefault().post(new UpdateUserEvent());

    }

    /**
     * Passes the charge type and a count to the success dialog. After OK with a 30-day tier
     * checked, chargeType is 1 and the second key carries 30; with chargeType 0 it carries
     * goldNumber instead.
     */
    public final void showChargeSuccessDialog() {
        Bundle bundle = new Bundle();
        bundle.putInt("intent_common_key", chargeType);
        bundle.putInt("intent_common_key1", chargeType == 0 ? goldNumber : selectedNumber);
        chargeSuccessDialog.setArguments(bundle);
        chargeSuccessDialog.show(getSupportFragmentManager(), "chargeSuccess");
    }

    @OnClick({R.id.ll_1, R.id.ll_2, R.id.ll_3, R.id.tv_active, R.id.btn_ok})
    public void onClick(View view) {
        int id = view.getId();
        // The tiers and OK read the charge info, so they wait until it has arrived.
        if (chargeEntity == null && id != R.id.tv_active) {
            return;
        }
        switch (id) {
            case R.id.ll_1:
                ll1.setChecked(true);
                ll2.setChecked(false);
                ll3.setChecked(false);
                // A row is hidden when its tier is missing, and a hidden view takes no clicks, so
                // the index read here matches a shown tier.
                rechargeId = chargeEntity.getVip().get(0).getRecharge_id();
                break;
            case R.id.ll_2:
                ll1.setChecked(false);
                ll2.setChecked(true);
                ll3.setChecked(false);
                rechargeId = chargeEntity.getVip().get(1).getRecharge_id();
                break;
            case R.id.ll_3:
                ll1.setChecked(false);
                ll2.setChecked(false);
                ll3.setChecked(true);
                rechargeId = chargeEntity.getVip().get(2).getRecharge_id();
                break;
            case R.id.tv_active:
                // Works before charge info arrives, in which case rechargeUrl is still empty.
                Bundle bundle = new Bundle();
                bundle.putString("intent_dialog_url", rechargeUrl);
                chargeCodeDialog.setArguments(bundle);
                chargeCodeDialog.show(getSupportFragmentManager(), "charge");
                break;
            case R.id.btn_ok:
                // The selection is read again from the checked state. If no tier is checked, the
                // first tier, showCharge's default, is paid for.
                List<ChargeEntity.VipBean> vipBeanList = chargeEntity.getVip();  //VipBean，用来装充值的数据
                if (ll1.isChecked()) {
                    rechargeId = vipBeanList.get(0).getRecharge_id();
                    selectedNumber = vipBeanList.get(0).getNumber();
                } else if (ll2.isChecked()) {
                    rechargeId = vipBeanList.get(1).getRecharge_id();
                    selectedNumber = vipBeanList.get(1).getNumber();
                } else if (ll3.isChecked()) {
                    rechargeId = vipBeanList.get(2).getRecharge_id();
                    selectedNumber = vipBeanList.get(2).getNumber();
                } else if (Preconditions.isNotEmpty(vipBeanList)) {
                    rechargeId = vipBeanList.get(0).getRecharge_id();
                    selectedNumber = vipBeanList.get(0).getNumber();
                }
                // Marks this as a VIP purchase so the success dialog reports selectedNumber.
                chargeType = 1;

                // No popup exists when the reply had no payment methods, so OK then stops here.
                if (paymentPopup != null) {
                    payPopupView.show();// 选择充值支付方式
                }
                break;
        }
    }

    /**
     * 点击支付协议
     */
    @Override
    public void onClickService() {
        showProgress();
        presenter.loadConsumerStatus();
    }

    /**
     * 提交支付弹框支付
     */
    @Override
    public void onPay(int payType) {
        showProgress();
        switch (payType) {
            case 0:
                presenter.loadCharge(rechargeId, payType);
                break;
            case 1:
                presenter.bindWx(rechargeId, payType);
                break;
        }
    }


    /**
     * 充值码确认
     */
    @Override
    public void dialogConfirm(Bundle bundle) {
        String rechargeCode = bundle.getString("intent_common_key");
        showProgress();
        // The code is submitted here, and success is reported through onRequestSuccess.
        presenter.loadWx(rechargeCode);
    }

    /**
     * 支付宝支付请求
     */
    @Override
    public void showResult(String payParams) {
        requestAlipayPay(payParams);
    }

    /**
     * 注册微信支付回调接口
     */
    public final void registerWxPayCallback() {
        WXPayEntryActivity.setListener(new WxPayResultHandler(this));

    }

    /**
     * 微信的支付接口
     */
    public final void launchWxPay(WxEntity data) {
        // The app id is stored globally before the support check, so it is set even when WeChat
        // cannot pay.
        C.Constant.WECHAT_APP_ID = data.getAppid();
        // When this check fails, no payment request is made and the user is told why.
        if (WechatManager.getInstance().isSupported(this, data.getAppid())) {
            WxPayReq req = new WxPayReq();
            req.appId = data.getAppid();
            req.partnerId = data.getPartnerid();
            req.prepayId = data.getPrepayid();
            req.nonceStr = data.getNoncestr();
            req.timeStamp = data.getTimestamp();
            req.packageName = data.getPackageX();
            req.sign = data.getSign();
            // extData carries a fixed tag rather than order data.
            req.extData = "app data";
            WechatManager.getInstance().pay(this, req.appId, req);
        } else {
            showLongToast("未安装微信或版本过低");
        }
    }

    /**
     * 支付宝的支付接口
     */
    public final void requestAlipayPay(@NonNull String payParams) {
        AlipayManager.getInstance().pay(this, payParams, new RechargePayCallback(this));
    }
}
