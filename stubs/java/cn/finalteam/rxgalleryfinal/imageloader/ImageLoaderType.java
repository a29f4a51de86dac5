/*
 * Stand-in for RxGalleryFinal 1.1.3 (cn.finalteam.rxgalleryfinal:library), not served here:
 * the image library the picker's own grid would load thumbnails with. The stand-in picker shows no grid (it opens the
 * system picker), so the choice is only kept.
 */
package cn.finalteam.rxgalleryfinal.imageloader;

public enum ImageLoaderType {
    GLIDE
}
