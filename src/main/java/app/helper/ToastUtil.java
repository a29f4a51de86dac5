/*
 * Reuses one application-wide long Toast and only updates its text on later calls, instead of
 * queueing a new toast each time.
 */
package app.helper;

import android.widget.Toast;

import com.zaldavan.video.app.AppApplication;

/**
 * 类描述：自定义Toast，避免点击次数过多导致长时间显示Toast
 */
public class ToastUtil {
    public static Toast toast;

    public static void showToast(String msg) {
        if (toast == null) {
            toast = Toast.makeText(AppApplication.getInstance().getApplicationContext(), msg, Toast.LENGTH_LONG);
        } else {
            toast.setText(msg);
        }

        // show is skipped while the toast is on screen, because the new text already appears in
        // it.
        if (!toast.getView().isShown()) {
            toast.show();
        }
    }
}
