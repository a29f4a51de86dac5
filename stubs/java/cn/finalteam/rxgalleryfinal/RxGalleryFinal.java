/*
 * Stand-in for RxGalleryFinal 1.1.3 (cn.finalteam.rxgalleryfinal:library), not served here:
 * the picker's builder. openGallery() shows MediaActivity, which lets the user pick one image with the system picker.
 * The stand-in does not crop and has no camera or grid of its own, so the choice, camera, crop ratio and engine
 * settings are only kept; with crop enabled the copy goes to the crop directory and the callback's cropAfter gets it.
 */
package cn.finalteam.rxgalleryfinal;

import android.content.Context;
import android.content.Intent;

import com.yalantis.ucrop.model.AspectRatio;

import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.ui.RxGalleryListener;
import cn.finalteam.rxgalleryfinal.ui.activity.MediaActivity;

public class RxGalleryFinal {

    private final Context context;
    private boolean radio;
    private boolean hideCamera;
    private boolean crop;
    private boolean freeStyleCrop;
    private int aspectRatioIndex;
    private AspectRatio[] aspectRatios;
    private ImageLoaderType imageLoaderType;
    private RxBusResultDisposable<ImageRadioResultEvent> resultListener;

    private RxGalleryFinal(Context context) {
        this.context = context;
    }

    public static RxGalleryFinal with(Context context) {
        return new RxGalleryFinal(context);
    }

    public RxGalleryFinal radio() {
        radio = true;
        return this;
    }

    public RxGalleryFinal hideCamera() {
        hideCamera = true;
        return this;
    }

    public RxGalleryFinal crop(boolean crop) {
        this.crop = crop;
        return this;
    }

    public RxGalleryFinal cropAspectRatioOptions(int selectedIndex, AspectRatio... aspectRatios) {
        this.aspectRatioIndex = selectedIndex;
        this.aspectRatios = aspectRatios;
        return this;
    }

    public RxGalleryFinal cropFreeStyleCropEnabled(boolean freeStyleCrop) {
        this.freeStyleCrop = freeStyleCrop;
        return this;
    }

    public RxGalleryFinal imageLoader(ImageLoaderType imageLoaderType) {
        this.imageLoaderType = imageLoaderType;
        return this;
    }

    public RxGalleryFinal subscribe(RxBusResultDisposable<ImageRadioResultEvent> resultListener) {
        this.resultListener = resultListener;
        return this;
    }

    public void openGallery() {
        RxGalleryListener.getInstance().setResultListener(resultListener);
        Intent intent = new Intent(context, MediaActivity.class);
        intent.putExtra(MediaActivity.EXTRA_CROP, crop);
        context.startActivity(intent);
    }
}
