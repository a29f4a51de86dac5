/*
 * Stand-in for RxGalleryFinal 1.1.3 (cn.finalteam.rxgalleryfinal:library), which this app carries under its own name (selector.image.core); not served here:
 * the image library the picker's own grid would load thumbnails with. The stand-in picker shows no grid (it opens the
 * system picker), so the choice is only kept.
 */
package selector.image.core.engine;

public enum ImageEngine {
    GLIDE
}
