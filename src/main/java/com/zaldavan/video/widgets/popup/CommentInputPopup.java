/*
 * A bottom popup collects a comment: onCreate binds the input field, onShow wires the send button,
 * and the caller's CommentListener gets the typed text on send and a call on every dismissal.
 * setListener must be called before the popup is shown, because both callbacks call listener with
 * no null check.
 */
package com.zaldavan.video.widgets.popup;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.lxj.xpopup.core.BottomPopupView;

import app.helper.ToastUtil;

import ys.lkvideo.lkxd.R;

public class CommentInputPopup extends BottomPopupView {

    public EditText etContent;
    public CommentListener listener;

    public CommentInputPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_comment_input;
    }

    /**
     * Reads etContent, which is only assigned in onCreate, so this works once the popup has been
     * created.
     */
    public String getComment(){
        return etContent.getText().toString();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        etContent = findViewById(R.id.et_input);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        listener.onDismiss();
    }

    @Override
    public void onShow() {
        super.onShow();
        // Empty text shows a toast asking for comment content and keeps the popup open; otherwise
        // the popup is dismissed before onSend receives the text.
        findViewById(R.id.tv_send).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = etContent.getText().toString();
                if (TextUtils.isEmpty(content)){
                    ToastUtil.showToast("请输入评论内容");
                    return;
                }
                dismiss();
                listener.onSend(content);
            }
        });
    }

    public void setListener(CommentListener listener) {
        this.listener = listener;
    }

    public interface CommentListener{
        void onDismiss();
        void onSend(String content);
    }
}
