package app.util.core;

import android.app.Application;

/**
 * App-wide configuration holder; init keeps the Application it was started with.
 */
public class AppConfig {

    public static final AppConfig instance = new AppConfig();

    public Application application;

    public static AppConfig getInstance() {
        return instance;
    }

    public void init(Application application) {
        this.application = application;
    }
}
