/*
 * Shows an award amount in an animated digit ticker together with a message, and an OK button
 * closes it. Both values come from the arguments. onCreateView inflates the layout, binds the
 * views in initView, then fills them in initData. onResume sets the window to 85% of screen width.
 */
package com.zaldavan.video.widgets.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.zaldavan.video.app.AppApplication;
import com.robinhood.ticker.TickerUtils;
import com.robinhood.ticker.TickerView;

import ys.lkvideo.lkxd.R;

public class DialogLoginAward extends DialogFragment {
    public View view;
    public Bundle mBundle;
    public String mNumber, mMsg;
    public TextView tvMsg;
    public Button btnOk;
    public TickerView tvNum;

    private void initView() {
        tvNum=view.findViewById(R.id.tv_num);
        tvMsg = view.findViewById(R.id.tv_msg);
        btnOk=view.findViewById(R.id.btn_ok);
        // The ticker uses the digit character list and starts at "0", so the amount set in
        // initData rolls up from zero.
        tvNum.setCharacterLists(TickerUtils.provideNumberList());
        tvNum.setText("0");
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogLoginAward.this.dismiss();
            }
        });
    }

    private void initData() {
        mBundle = getArguments();
        if (mBundle != null) {
            // The amount is read from the title key and the message from the content key, so
            // callers must put the values there. A missing or empty amount leaves the ticker at
            // "0".
            mNumber = mBundle.getString("intent_dialog_title");
            mMsg = mBundle.getString("intent_dialog_content");
            if (!TextUtils.isEmpty(mNumber)) {
                tvNum.setText(mNumber);
            }
            if (!TextUtils.isEmpty(mMsg)) {
                tvMsg.setText(mMsg);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        view = inflater.inflate(R.layout.dialog_award, container, false);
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

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }
}
