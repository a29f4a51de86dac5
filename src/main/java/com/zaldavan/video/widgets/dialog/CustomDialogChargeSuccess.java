/*
 * Shows the result of a top-up as either a coin amount in an animated digit ticker or a number of
 * days, chosen by an integer type argument. initView loads the background image, limits the ticker
 * to digits, starts it at "0" and makes both OK buttons dismiss the dialog. initData then shows
 * one of the two panels and writes the number. onCreateView runs these two steps in that order,
 * and onResume sets the window to 85% of screen width.
 */
package com.zaldavan.video.widgets.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldavan.video.app.AppApplication;
import com.robinhood.ticker.TickerUtils;
import com.robinhood.ticker.TickerView;

import app.helper.ImageLoader;

import ys.lkvideo.lkxd.R;

/**
 * 充值成功弹出框
 */
public class CustomDialogChargeSuccess extends DialogFragment {
    public View view;
    public Bundle mBundle;
    /**
     * 0 selects the coin panel, and any other value selects the days panel.
     */
    public int mType = 0;
    public int number;
    public TextView tvVip;
    public TickerView tvCoinNum;
    public LinearLayout llCoin, llVip;
    public Button btnCoinOk, btnVipOk;
    public ImageView ivBg;
    /**
     * Passed to the image loader as the width for the background. It stays 0 unless it is set
     * before the view is created.
     */
    public int mLayoutWidth;

    private void initView() {
        ivBg = view.findViewById(R.id.iv_bg);
        llCoin = view.findViewById(R.id.ll_coin);
        llVip = view.findViewById(R.id.ll_vip);
        tvCoinNum = view.findViewById(R.id.tv_num);
        tvVip = view.findViewById(R.id.tv_vip);
        btnCoinOk = view.findViewById(R.id.btn_coin_ok);
        btnVipOk = view.findViewById(R.id.btn_vip_ok);
        ImageLoader.getInstance().loadResourceImage(R.mipmap.ic_recharge_success,
                mLayoutWidth, ivBg);
        // The ticker is given the digit character list and starts at "0", so a number written
        // later rolls from 0 to its value.
        tvCoinNum.setCharacterLists(TickerUtils.provideNumberList());
        tvCoinNum.setText("0");
        btnCoinOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialogChargeSuccess.this.dismiss();
            }
        });
        btnVipOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialogChargeSuccess.this.dismiss();
            }
        });
    }

    private void initData() {
        mBundle = getArguments();
        if (mBundle != null) {
            // A missing key makes getInt return 0, so with no type the coin panel is shown, and
            // with no number it shows 0.
            mType = mBundle.getInt("intent_common_key");
            number = mBundle.getInt("intent_common_key1");
            if (mType == 0) {
                llCoin.setVisibility(View.VISIBLE);
                llVip.setVisibility(View.GONE);
                tvCoinNum.setText(String.valueOf(number));
            } else {
                llCoin.setVisibility(View.GONE);
                llVip.setVisibility(View.VISIBLE);
                tvVip.setText(number + "天");
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        view = inflater.inflate(R.layout.dialog_charge_success, container, false);
        initView();
        initData();
        return view;
    }

    @Override
    public void onResume() {
        Window window = getDialog().getWindow();
        if (window != null) {
            // A screenWidth of 1080 gives a window 918 px wide, with the height following the
            // content.
            int width = (int) (AppApplication.screenWidth * 0.85f);
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        super.onResume();
    }
}
