/*
 * Offers log overloads for a message plus zero, one or three arguments; each body returns at once.
 */
package app.pool;

// No-op logging hooks.
public final class Logs {

    public static void log() {
    }

    public static void log(String message) {
    }

    public static void log(String message, Object arg) {
    }

    public static void log(String message, Object arg1, Object arg2, Object arg3) {
    }

}
