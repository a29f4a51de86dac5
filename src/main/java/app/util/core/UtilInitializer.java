package app.util.core;

import android.app.Application;

/**
 * Holds the Application for the utilities in this package (SpCache reads its preferences through
 * it). AppApplication calls init first thing in onCreate.
 */
public class UtilInitializer {

    public static Application application;

    public static void init(Application app) {
        application = app;
    }
}
