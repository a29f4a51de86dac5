package app.pool;

// No-op logging hooks.
public final class Logs {

    /**
     * Every overload has an empty body; a call costs only the evaluation of its arguments.
     */
    public static void log() {
    }

    public static void log(String message) {
    }

    public static void log(String message, Object params) {
    }

    public static void log(String message, Object params1, Object params2, Object params3) {
    }

}
