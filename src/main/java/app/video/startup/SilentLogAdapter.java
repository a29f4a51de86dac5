/*
 * Plugs into the Logger library as an AndroidLogAdapter whose isLoggable override makes every log
 * call print nothing.
 */
package app.video.startup;

import com.orhanobut.logger.AndroidLogAdapter;
import com.zaldavan.video.app.AppApplication;

public class SilentLogAdapter extends AndroidLogAdapter {
    public final AppApplication application;

    public SilentLogAdapter(AppApplication application) {
        this.application = application;
    }

    @Override
    public boolean isLoggable(int priority, String tag) {
        // Returns false for every priority and tag.
        return false;
    }
}
