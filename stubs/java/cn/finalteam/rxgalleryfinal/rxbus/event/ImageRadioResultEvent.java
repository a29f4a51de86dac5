/*
 * Stand-in for RxGalleryFinal 1.1.3 (cn.finalteam.rxgalleryfinal:library), not served here:
 * the result of a single-choice pick: the path of the picked image's copy.
 */
package cn.finalteam.rxgalleryfinal.rxbus.event;

public class ImageRadioResultEvent {

    private final String result;

    public ImageRadioResultEvent(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
