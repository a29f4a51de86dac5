/*
 * A bottom popup lists payment methods, lets the user check one and reports the chosen pay type to
 * an OnPayListener. Callers supply the list with setDatas, plus setPayListener and optionally
 * setPayType, before onCreate runs, because onCreate hands mDatas to the adapter. Tapping a row
 * copies its pay_type into payType, and the pay button sends payType to onPay and then dismisses.
 * The agreement line holds a tappable span that calls onClickService.
 */
package com.zaldavan.video.widgets.popup;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldavan.video.model.entity.ChargeEntity;
import com.zaldavan.video.ui.adapter.PaytypeAdapter;
import com.zaldavan.video.widgets.decoration.PayPopDecoration;
import com.zaldavan.video.widgets.recycler.VerticalRecyclerView;
import com.lxj.xpopup.core.BottomPopupView;

import app.helper.ColorUtil;

import java.util.ArrayList;
import java.util.List;

import ys.lkvideo.lkxd.R;

public class PaymentPopup extends BottomPopupView {
    
    /**
     * Replaced by setDatas; the row click handler reads from this field, while the adapter keeps
     * the list it got in onCreate.
     */
    public List<ChargeEntity.PaymentBean> mDatas = new ArrayList<>();
    public PaytypeAdapter mAdapter;
    public VerticalRecyclerView rvList;
    public Button btnPay;
    public TextView tvAgreement;
    public ImageView ivDismiss;
    /**
     * Starts at 0 and stays there until a row is tapped or setPayType is called, so paying without
     * choosing sends 0 or the preset value.
     */
    public int payType = 0;

    public OnPayListener payListener;
    public PaymentPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_pop_pay;
    }

    public int getPayType() {
        return payType;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        rvList = findViewById(R.id.rv_list);
        btnPay = findViewById(R.id.btn_pay);
        tvAgreement = findViewById(R.id.tv_agreement);
        ivDismiss = findViewById(R.id.iv_dismiss);
        PayPopDecoration decoration = new PayPopDecoration(getContext(), R.drawable.shape_divider_pay_pop);
        mAdapter = new PaytypeAdapter(R.layout.item_paytype, mDatas);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Keeps exactly one row checked: tapping position 1 of three rows leaves the flags
                // as false, true, false.
                for (int i = 0; i < mDatas.size(); i++) {
                    if (position == i){
                        mDatas.get(i).setChecked(true);
                    }else {
                        mDatas.get(i).setChecked(false);
                    }
                }
                payType = mDatas.get(position).getPay_type();
                // A full refresh redraws every row, so the previously checked row loses its mark
                // too.
                mAdapter.notifyDataSetChanged();
            }
        });
        rvList.setAdapter(mAdapter);
        rvList.addItemDecoration(decoration);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("有问题请联系客服");
        // The text has eight characters, and span 4 to 8 covers the last four, the words for
        // contacting customer service; EXCLUSIVE_INCLUSIVE extends the span over text appended at
        // its end.
        ssb.setSpan(new ForegroundColorSpan(ColorUtil.getColor(R.color.font_text_yellow_ff8)), 4, 8, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                payListener.onClickService();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);       // 设置高亮文本颜色
                ds.setUnderlineText(false);      //去掉下划线
            }
        }, 4, 8, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvAgreement.setText(ssb);
        // Without LinkMovementMethod the ClickableSpan never receives taps; the transparent
        // highlight stops a colored block appearing while the span is pressed.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setHighlightColor(ColorUtil.getColor(R.color.transparent));
        btnPay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // payListener is called without a null check, so it must be set before the pay
                // button is tapped.
                payListener.onPay(payType);
                dismiss();
            }
        });
        ivDismiss.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface OnPayListener{
        void onPay(int payType);
        void onClickService();
    }

    /**
     * Returns the field itself, so changes to the returned list affect the popup's data.
     */
    public List<ChargeEntity.PaymentBean> getDatas() {
        return mDatas;
    }

    public void setDatas(List<ChargeEntity.PaymentBean> datas) {
        mDatas = datas;
    }
    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPayListener(OnPayListener payListener) {
        this.payListener = payListener;
    }
}
