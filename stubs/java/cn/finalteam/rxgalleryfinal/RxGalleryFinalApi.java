/*
 * Stand-in for RxGalleryFinal 1.1.3 (cn.finalteam.rxgalleryfinal:library), not served here:
 * the directories (under external storage) where picked images are copied: setImgSaveRxSDCard for plain picks,
 * setImgSaveRxCropSDCard for picks with crop.
 */
package cn.finalteam.rxgalleryfinal;

import android.os.Environment;

import java.io.File;

public class RxGalleryFinalApi {

    private static File imageDirectory;
    private static File cropDirectory;

    public static File setImgSaveRxSDCard(String name) {
        imageDirectory = makeDirectory(name);
        return imageDirectory;
    }

    public static File setImgSaveRxCropSDCard(String name) {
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
