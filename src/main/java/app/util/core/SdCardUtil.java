package app.util.core;

import android.os.Environment;

public class SdCardUtil {

    /**
     * True when external storage is mounted and writable.
     */
    public static boolean isSdCardAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
