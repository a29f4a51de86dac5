package app.common.util;

import android.app.Activity;
import android.os.SystemClock;
import android.widget.Toast;

/**
 * Press back twice within two seconds to exit; the first press shows a toast.
 */
public class ExitHelper {

    public static final long EXIT_INTERVAL = 2000;

    public final Activity activity;
    public long lastPressTime;

    public ExitHelper(Activity activity) {
        this.activity = activity;
    }

    public boolean shouldExit() {
        long now = SystemClock.elapsedRealtime();
        if (lastPressTime > 0 && now - lastPressTime < EXIT_INTERVAL) {
            return true;
        }
        lastPressTime = now;
        Toast.makeText(activity, "再按一次退出程序", Toast.LENGTH_SHORT).show();
        return false;
    }
}
