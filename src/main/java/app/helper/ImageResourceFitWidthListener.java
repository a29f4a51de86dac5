package app.helper;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;

import e.b.a.c.a_2;

public class ImageResourceFitWidthListener implements e.b.a.g.d_2<Drawable> {
    public final ImageLoader imageLoader;
    public final int width;
    public final ImageView imageView;


    public ImageResourceFitWidthListener(ImageLoader imageLoader, int width, ImageView imageView) {
        this.imageLoader = imageLoader;
        this.width = width;
        this.imageView = imageView;
    }

    @Override
    public boolean a(Drawable resource, Object model, e.b.a.g.a.j_2<Drawable> target, a_2 dataSource, boolean isFirstResource) {
        float w2 = resource.getIntrinsicWidth();
        float h2 = resource.getIntrinsicHeight();

        float scale = (h2 / w2);
        int newWidth = width;
        int newHeight = (int) (newWidth * scale);

        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        lp.width = newWidth;
        lp.height = newHeight;
        imageView.setLayoutParams(lp);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageDrawable(resource);

        return false;
    }

    @Override
    public boolean a(@Nullable e.b.a.c.b.z e, Object model, e.b.a.g.a.j_2<Drawable> target, boolean isFirstResource) {
        return false;
    }
}
