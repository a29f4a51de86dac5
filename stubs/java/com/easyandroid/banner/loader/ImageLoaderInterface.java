/*
 * Stand-in for the banner library (com.easyandroid:banner 1.0.x, a port of youth-banner), not served here:
 * makes the view of one page and shows an image in it.
 */
package com.easyandroid.banner.loader;

import android.content.Context;
import android.view.View;

public interface ImageLoaderInterface<T extends View> {

    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
