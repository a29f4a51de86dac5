package com.zaldavan.video.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

import ys.lkvideo.lkxd.R;

/**
 * The loading dialog of the base screens: a spinner with a message (layout loading_dialog).
 */
public class CustomerProgress extends Dialog {

    public final TextView messageView;

    public CustomerProgress(Context context, String msg) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.loading_dialog);
        // The layout draws its own background.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        messageView = findViewById(R.id.tv_loading_msg);
        messageView.setText(msg);
    }
}
