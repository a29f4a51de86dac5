/*
 * Glide listener for resource loads that sets the ImageView to a fixed width and a height from the
 * drawable's aspect ratio. It then shows the drawable stretched with FIT_XY. Example: a 400×300
 * drawable with width 1080 gives scale 0.75 and height 810. Both callbacks return false, so Glide
 * still performs its normal target handling.
 */
package app.helper;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class ImageResourceFitWidthListener implements RequestListener<Drawable> {
    public final ImageLoader imageLoader;
    public final int width;
    public final ImageView imageView;


    public ImageResourceFitWidthListener(ImageLoader imageLoader, int width, ImageView imageView) {
        this.imageLoader = imageLoader;
        this.width = width;
        this.imageView = imageView;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        float drawableWidth = resource.getIntrinsicWidth();
        float drawableHeight = resource.getIntrinsicHeight();

        // A drawable with no intrinsic size reports -1 for both dimensions, giving scale 1 and a
        // square view.
        float scale = (drawableHeight / drawableWidth);
        int newWidth = width;
        int newHeight = (int) (newWidth * scale);

        // The view must already have layout params, as it does once it is attached to a parent.
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        lp.width = newWidth;
        lp.height = newHeight;
        imageView.setLayoutParams(lp);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageDrawable(resource);

        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }
}
