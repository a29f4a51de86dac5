/*
 * Stand-in for the banner library (com.easyandroid:banner 1.0.x, a port of youth-banner), not served here:
 * a loader whose page is an ImageView with the id iv_banner. The library's own page layout gives its image that id,
 * which lands in the app's merged R (ys.lkvideo.lkxd.R); this stand-in builds the page in code with the same id,
 * so a loader that looks up R.id.iv_banner in the page finds the ImageView.
 */
package com.easyandroid.banner.loader;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ys.lkvideo.lkxd.R;

public abstract class ImageLoader implements ImageLoaderInterface<View> {

    @Override
    public View createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setId(R.id.iv_banner);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }
}
