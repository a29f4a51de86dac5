package app.video.startup;

import com.zaldavan.video.app.AppApplication;

public class AppPermissionPolicy extends e.m.a.a_2 {
    public final AppApplication application;

    public AppPermissionPolicy(AppApplication application) {
        this.application = application;
    }

    @Override
    public boolean a(int requestCode, String permission) {
        // Returns false for every request code and permission.
        return false;
    }
}
