/*
 * Stand-in for RxGalleryFinal 1.1.3 (cn.finalteam.rxgalleryfinal:library), which this app carries under its own name (selector.image.core); not served here:
 * the directories (under external storage) where picked images are copied: createDirectory for plain picks,
 * createSubDirectory for picks with crop.
 */
package selector.image.core;

import android.os.Environment;

import java.io.File;

public class FileUtils {

    private static File imageDirectory;
    private static File cropDirectory;

    public static File createDirectory(String name) {
        imageDirectory = makeDirectory(name);
        return imageDirectory;
    }

    public static File createSubDirectory(String name) {
        cropDirectory = makeDirectory(name);
        return cropDirectory;
    }

    public static File getImageDirectory() {
        return imageDirectory;
    }

    public static File getCropDirectory() {
        return cropDirectory;
    }

    private static File makeDirectory(String name) {
        File dir = new File(Environment.getExternalStorageDirectory(), name);
        dir.mkdirs();
        return dir;
    }
}
