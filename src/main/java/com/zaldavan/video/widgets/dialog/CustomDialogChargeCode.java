/*
 * Collects a code that the user types into a title-less dialog and passes it to a listener. A
 * second link opens a URL supplied in the arguments. Title, confirm label and URL come from the
 * arguments, and onCreateView inflates, binds and fills the views in that order. A confirm tap
 * with an empty field shows a toast and stops; otherwise the text goes to the listener under
 * "intent_common_key". The dialog never dismisses itself, so the caller decides when to close it
 * and can call clear to empty the field for another try.
 */
package com.zaldavan.video.widgets.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.zaldavan.video.app.AppApplication;

import app.helper.ToastUtil;
import app.helper.UrlOpener;

import ys.lkvideo.lkxd.R;

/**
 * 充值码充值
 */
public class CustomDialogChargeCode extends DialogFragment implements View.OnClickListener {
    public View view;
    public Bundle mBundle;
    public ConfirmListener mConfirmListener;
    public String mTitle, mConfirm,mUrl;
    public TextView tvConfirm, tvTitle,tvBuyCode;
    public EditText etContent;

    private void initView() {
        tvConfirm = view.findViewById(R.id.tv_confirm);
        tvTitle = view.findViewById(R.id.tv_dialog_title);
        tvBuyCode=view.findViewById(R.id.tv_buy_code);
        etContent=view.findViewById(R.id.et_content);
        tvConfirm.setOnClickListener(this);
        tvBuyCode.setOnClickListener(this);
    }

    private void initData() {
        mBundle = getArguments();
        if (mBundle != null) {
            mTitle = mBundle.getString("intent_dialog_title");
            mConfirm=mBundle.getString("intent_dialog_confirm");
            // The URL is only stored here and is used later when the buy-code link is tapped.
            mUrl=mBundle.getString("intent_dialog_url");
            if (!TextUtils.isEmpty(mTitle)){
                tvTitle.setText(mTitle);
            }
            if (!TextUtils.isEmpty(mConfirm)){
                tvConfirm.setText(mConfirm);
            }
        }
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        mConfirmListener = confirmListener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            // The check only rejects zero-length text: an input of two spaces has length 2, so it
            // passes and is sent as is.
            String content=etContent.getText().toString();
            if (TextUtils.isEmpty(content)){
                ToastUtil.showToast("请输入充值码");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("intent_common_key",content);
            // Without a listener, a valid code goes nowhere and the dialog stays open.
            if (mConfirmListener != null) {
                mConfirmListener.dialogConfirm(bundle);
            }
        }else if(v.getId()==R.id.tv_buy_code) {
            // A missing or empty URL makes the tap do nothing.
            if(!TextUtils.isEmpty(mUrl)){
                UrlOpener.openUrl(getContext(),mUrl);
            }
        }
    }

    /**
     * This works only after the view has been created, since etContent is assigned in initView.
     */
    public void clear(){
        etContent.getText().clear();
    }
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        view = inflater.inflate(R.layout.dialog_charge_code, container, false);
        initView();
        initData();
        return view;
    }

    @Override
    public void onResume() {
        Window window = getDialog().getWindow();
        if (window != null) {
            // The window is 85% of screen width, so a screenWidth of 720 gives 612 px, with the
            // height following the content.
            int width = (int) (AppApplication.screenWidth * 0.85f);
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        super.onResume();
    }

    public interface ConfirmListener {
        void dialogConfirm(Bundle bundle);
    }
}
