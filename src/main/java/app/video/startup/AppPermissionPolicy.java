package app.video.startup;

import com.orhanobut.logger.AndroidLogAdapter;
import com.zaldavan.video.app.AppApplication;

public class AppPermissionPolicy extends AndroidLogAdapter {
    public final AppApplication application;

    public AppPermissionPolicy(AppApplication application) {
        this.application = application;
    }

    @Override
    public boolean isLoggable(int requestCode, String permission) {
        // Returns false for every request code and permission.
        return false;
    }
}
