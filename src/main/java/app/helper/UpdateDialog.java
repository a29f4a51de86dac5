/*
 * Shows a non-cancelable update dialog whose download button requests storage permissions; once
 * they are granted, DownloadPermissionConsumer starts the download service. The dialog and its
 * buttons live in static fields, and the button listener reads positiveButton at click time, so it
 * relies on show having assigned that field. Reflection replaces the dialog's internal handler
 * with DialogClickHandler, which forwards button clicks and ignores other messages. Any exception
 * while building or showing the dialog makes the method return null.
 */
package app.helper;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.widget.Button;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

import ys.lkvideo.lkxd.R;

/**
 * 升级弹框
 */

public class UpdateDialog {

    /**
     * 弹框
     */
    public static AlertDialog dialog;

    /**
     * 升级按钮
     */
    @SuppressLint("StaticFieldLeak")
    public static Button positiveButton;

    /**
     * 取消按钮
     */
    @SuppressLint("StaticFieldLeak")
    public static Button negativeButton;

    public static RxPermissions rxPermissions;

    /**
     * 弹框
     *
     * @param fromWhere 来自于哪里
     */
    @SuppressLint("CheckResult")
    public static AlertDialog showUpdateDialog(final FragmentActivity context, String message, final String url, final int fromWhere) {
        // Each dialog asks for permissions through its own activity, not one shown before.
        rxPermissions = null;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getResources().getString(R.string.update_find_new_version));
        builder.setMessage(message);
        try {
            //设置你的操作事项
            builder.setPositiveButton(context.getResources().getString(R.string.update_goto_download), (dialogInterface, which) -> {
                // Permissions are requested only while the button still shows the download label.
                // If the label has been changed, the click does nothing here.
                if (context.getResources().getString(R.string.update_goto_download).equals(positiveButton.getText().toString())) {
                    // Created on the first click for this dialog and reused for later clicks.
                    if (rxPermissions == null) {
                        rxPermissions = new RxPermissions(context);
                    }
                    rxPermissions
                            .request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                            .subscribe(new DownloadPermissionConsumer(context, url, fromWhere));
                }
            });

            // Back presses and outside taps do not close the dialog. With the replaced handler,
            // button clicks do not close it either, so it stays until it is dismissed in code.
            builder.setCancelable(false);

            dialog = builder.create();
            // Must run after create, when the dialog and its controller exist, and before the
            // first click.
            replaceDialogHandler();

            //show
            dialog.show();
            // AlertDialog creates its buttons only during show, so these lookups and color changes
            // have to follow it.
            positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            positiveButton.setTextColor(ContextCompat.getColor(context, R.color.system_color_1));

            negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            negativeButton.setTextColor(ContextCompat.getColor(context, R.color.font_text_black_333));

            return dialog;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 通过反射把dialog内部的handler替换为DialogClickHandler
     */
    public static void replaceDialogHandler() {
        try {
            // Reaches AlertDialog's private mAlert controller and then its mHandler field. If
            // either field is missing, the exception is printed and the default handler stays in
            // place.
            Field field = dialog.getClass().getDeclaredField("mAlert");
            field.setAccessible(true);
            Object obj = field.get(dialog);
            field = obj.getClass().getDeclaredField("mHandler");
            field.setAccessible(true);
            field.set(obj, new DialogClickHandler(dialog));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static class DialogClickHandler extends Handler {

        /**
         * Weak, so the handler does not itself keep the dialog reachable. Once the dialog is
         * collected, get returns null and onClick receives null.
         */
        public WeakReference<DialogInterface> dialogRef;

        public DialogClickHandler(DialogInterface dialog) {
            this.dialogRef = new WeakReference<DialogInterface>(dialog);
        }

        @Override
        public void handleMessage(Message msg) {
            // Only the three button codes are forwarded to the listener carried in msg.obj. Any
            // other message, such as the controller's dismiss request after a click, is dropped,
            // which is why a click leaves the dialog open.
            switch (msg.what) {
                case DialogInterface.BUTTON_POSITIVE:
                case DialogInterface.BUTTON_NEGATIVE:
                case DialogInterface.BUTTON_NEUTRAL:
                    ((DialogInterface.OnClickListener) msg.obj).onClick(dialogRef.get(), msg.what);
                    break;
            }
        }
    }
}
