package logger;

import com.orhanobut.logger.LogAdapter;

/**
 * The app's logger over com.orhanobut.logger. Nothing is printed until an adapter is registered,
 * and the adapter decides which messages it prints.
 */
public class Logger {

    public static void register(LogAdapter adapter) {
        com.orhanobut.logger.Logger.addLogAdapter(adapter);
    }

    public static void error(String message) {
        com.orhanobut.logger.Logger.e(message);
    }
}
