/*
 * Stand-in for RxGalleryFinal 1.1.3 (cn.finalteam.rxgalleryfinal:library), which this app carries under its own name (selector.image.core); not served here:
 * the picker's builder. open() shows ImageSelectorActivity, which lets the user pick one image with the system picker.
 * The stand-in does not crop and has no camera or grid of its own, so the choice, camera, crop ratio and engine
 * settings are only kept; with crop enabled the copy goes to the crop directory and the callback's cropAfter gets it.
 */
package selector.image.core;

import android.app.Activity;
import android.content.Intent;

import com.yalantis.ucrop.model.AspectRatio;

import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;
import selector.image.core.engine.ImageEngine;
import selector.image.core.result.ResultManager;

public class ImageSelector {

    private final Activity activity;
    private boolean radio;
    private boolean hideCamera;
    private boolean crop;
    private boolean freeStyleCrop;
    private int aspectRatioIndex;
    private AspectRatio[] aspectRatios;
    private ImageEngine imageEngine;
    private RxBusResultDisposable<ImageRadioResultEvent> resultListener;

    private ImageSelector(Activity activity) {
        this.activity = activity;
    }

    public static ImageSelector create(Activity activity) {
        return new ImageSelector(activity);
    }

    public ImageSelector singleChoice() {
        radio = true;
        return this;
    }

    public ImageSelector withoutCamera() {
        hideCamera = true;
        return this;
    }

    public ImageSelector enableCrop(boolean crop) {
        this.crop = crop;
        return this;
    }

    public ImageSelector setAspectRatio(int selectedIndex, AspectRatio... aspectRatios) {
        this.aspectRatioIndex = selectedIndex;
        this.aspectRatios = aspectRatios;
        return this;
    }

    public ImageSelector setFreeStyleCrop(boolean freeStyleCrop) {
        this.freeStyleCrop = freeStyleCrop;
        return this;
    }

    public ImageSelector setImageEngine(ImageEngine imageEngine) {
        this.imageEngine = imageEngine;
        return this;
    }

    public ImageSelector setResultListener(RxBusResultDisposable<ImageRadioResultEvent> resultListener) {
        this.resultListener = resultListener;
        return this;
    }

    public void open() {
        ResultManager.getInstance().setResultListener(resultListener);
        Intent intent = new Intent(activity, ImageSelectorActivity.class);
        intent.putExtra(ImageSelectorActivity.EXTRA_CROP, crop);
        activity.startActivity(intent);
    }
}
