package app.video.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.helper.ToastUtil;

/**
 * 断网监听: registered by MainActivity for CONNECTIVITY_CHANGE. When no network is connected any
 * more, the user is told with a toast; a connected network needs nothing.
 */
public class NetworkReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            ToastUtil.showToast("网络连接已断开，请检查网络设置");
        }
    }
}
