/*
 * Shows a title-less dialog with a title, a body and a confirm button, all read from the fragment
 * arguments. The body is shown either as HTML in a web view or as plain text in a height-capped
 * scroll view, chosen by a boolean argument. onCreateView inflates the layout, then initView binds
 * the views, then initData fills them; initData needs that order because it writes into the bound
 * fields. onResume then sets the window to 85% of screen width and caps the visible body at 60% of
 * screen height. A confirm tap goes to the registered listener, or dismisses the dialog when none
 * is set.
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
import android.widget.TextView;

import com.zaldavan.video.app.AppApplication;
import com.zaldavan.video.widgets.CustomWebView;
import com.zaldavan.video.widgets.MaxHeightScrollView;

import ys.lkvideo.lkxd.R;

public class CustomCommonDialog extends DialogFragment implements View.OnClickListener {
    public View view;
    public Bundle mBundle;
    public ConfirmListener mConfirmListener;
    public String mTitle, mContent,mConfirm;
    public TextView tvConfirm, tvTitle,tvContent;
    public MaxHeightScrollView svContent;
    /**
     * Read in initData and again in onResume, where it picks which view gets the height cap. It is
     * false when the argument is missing.
     */
    public boolean isUseWebView;
    public CustomWebView webView;

    private void initView() {
        tvConfirm = view.findViewById(R.id.tv_confirm);
        tvTitle = view.findViewById(R.id.tv_dialog_title);
        svContent=view.findViewById(R.id.sv_content);
        tvContent=view.findViewById(R.id.tv_content);
        webView=view.findViewById(R.id.webview);
        tvConfirm.setOnClickListener(this);
    }

    /**
     * When a key is missing, getString gives null and TextUtils.isEmpty treats null as empty, so
     * the layout's own text stays in place.
     */
    private void initData() {
        mBundle = getArguments();
        if (mBundle != null) {
            mTitle = mBundle.getString("intent_dialog_title");
            mContent=mBundle.getString("intent_dialog_content");
            mConfirm=mBundle.getString("intent_dialog_confirm");
            isUseWebView=mBundle.getBoolean("intent_dialog_is_web");
            if (!TextUtils.isEmpty(mTitle)){
                tvTitle.setText(mTitle);
            }
            if (!TextUtils.isEmpty(mContent)){
                // Visibility is switched only for non-empty content, so with empty content the
                // layout's default visibility of all three views is kept.
                if(isUseWebView){
                    webView.setVisibility(View.VISIBLE);
                    svContent.setVisibility(View.GONE);
                    tvContent.setVisibility(View.GONE);
                    // The content is loaded as an HTML string with no base URL and no history URL,
                    // decoded as UTF-8.
                    webView.loadDataWithBaseURL(null, mContent, "text/html", "utf-8", null);
                }else{
                    webView.setVisibility(View.GONE);
                    svContent.setVisibility(View.VISIBLE);
                    tvContent.setVisibility(View.VISIBLE);
                    tvContent.setText(mContent);
                }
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
        // The bundle handed over is always empty. When a listener is set the dialog does not
        // dismiss itself, so the listener has to close it.
        if (v.getId() == R.id.tv_confirm) {
            Bundle bundle = new Bundle();
            if (mConfirmListener != null) {
                mConfirmListener.dialogConfirm(bundle);
            }else{
                dismiss();
            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature is removed here, before the inflated view is placed in the dialog.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        view = inflater.inflate(R.layout.dialog_custom, container, false);
        initView();
        initData();
        return view;
    }

    @Override
    public void onResume() {
        Window window = getDialog().getWindow();
        if (window != null) {
            // For example, a screenWidth of 1080 gives a width of 918 px, with the height
            // following the content.
            int width = (int) (AppApplication.screenWidth * 0.85f);
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        if(isUseWebView){
            // The cast truncates: a screenHeight of 1920 gives a cap of 1152 px on whichever
            // content view is in use.
            webView.setMaxHeight((int)(AppApplication.screenHeight*0.6));
        }else{
            svContent.setMaxHeight((int)(AppApplication.screenHeight*0.6));
        }
        super.onResume();
    }

    public interface ConfirmListener {
        void dialogConfirm(Bundle bundle);
    }
}
