/*
 * Binds each payment option to a row with an icon chosen by its pay_type, its name, and a checkbox
 * that mirrors its checked flag. convert attaches no listener to the box, so the selection it
 * shows comes from the beans each time the row is bound.
 */
package com.zaldavan.video.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldavan.video.model.entity.ChargeEntity;

import java.util.List;

import ys.lkvideo.lkxd.R;

public class PaytypeAdapter extends BaseQuickAdapter<ChargeEntity.PaymentBean, BaseViewHolder> {

    /**
     * Overwritten on every bind, so they point at the last bound row's views.
     */
    public ImageView iconView;
    public TextView nameView;
    public CheckBox typeCheckBox;

    public PaytypeAdapter(int layoutResId, @Nullable List<ChargeEntity.PaymentBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ChargeEntity.PaymentBean item) {
        iconView = helper.getView(R.id.iv_icon);
        nameView = helper.getView(R.id.tv_type_name);
        typeCheckBox = helper.getView(R.id.cb_type);

        // pay_type 0 shows the Alipay icon and 1 the WeChat icon, as RechargeActivity.onPay pays
        // them. Any other value falls back to the third icon.
        if (item.getPay_type() == 0) {
            iconView.setImageResource(R.mipmap.ic_alipay);
        } else if (item.getPay_type() == 1) {
            iconView.setImageResource(R.mipmap.ic_wechat);
        } else {
            iconView.setImageResource(R.mipmap.ic_bufpay);
        }
        nameView.setText(item.getName());
        // Setting the box on every bind clears the state a recycled view carries over from another
        // option.
        typeCheckBox.setChecked(item.isChecked());

    }
}
