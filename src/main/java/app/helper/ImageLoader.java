/*
 * Process-wide Glide helper, obtained through getInstance, that loads a URL or a drawable resource
 * into an ImageView with one of several option sets. Each load builds a request from the view's
 * context, applies its options, optionally adds a listener or a cross-fade, and starts it with
 * into. The fit-width variants attach a listener that resizes the view to a given width and to the
 * image's aspect ratio. The round options are built on first use and then reused.
 */
package app.helper;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.zaldavan.video.app.AppApplication;

import app.common.DensityUtil;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import ys.lkvideo.lkxd.R;

/**
 * 封装了本App专用图片加载策略
 */

public class ImageLoader {
    /**
     * The holder class is loaded on the first getInstance call, so the instance is created lazily,
     * and JVM class initialization makes that creation thread-safe.
     */
    private static class SingletonHolder {
        public static final ImageLoader instance = new ImageLoader();

        public static ImageLoader getInstance() {
            return instance;
        }
    }

    public static ImageLoader getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * default options
     */
    public RequestOptions defaultOptions = new RequestOptions().placeholder(R.mipmap.ic_launcher).centerCrop()
            .error(R.mipmap.ic_launcher)
            .disallowHardwareConfig().dontAnimate();

    /**
     * 7 dp converted to pixels through the application context when the instance is created, so
     * the corner radius follows the device density.
     */
    public int cornerRadius = DensityUtil.dp2px(AppApplication.getInstance(), 7.0F);
    /**
     * Null until getRoundOptions first builds it; read it only through that method.
     */
    public RequestOptions roundOptions;
    /**
     * error options
     */
    public RequestOptions errorOptions = new RequestOptions().placeholder(R.mipmap.ic_launcher).centerCrop()
            .error(R.mipmap.ic_launcher).dontAnimate();
    /**
     * loading options
     */
    public RequestOptions loadingOptions = new RequestOptions().placeholder(R.drawable.shape_loading)
            .error(R.drawable.shape_loading)
            .centerCrop().dontAnimate();

    /**
     * 加载图片
     */
    public void loadImage(String url, ImageView imageView) {
        // There is no placeholder, so the view is blank from the start of the load until the image
        // or the error shape arrives.
        RequestOptions options = new RequestOptions().error(R.drawable.shape_loading)
                .priority(Priority.HIGH);

        RequestBuilder<Drawable> request = Glide.with(imageView.getContext()).load(url);
        request.apply(options);
        request.into(imageView);
    }

    public void loadImageFitWidth(String url, int width, ImageView imageView) {
        RequestOptions options = new RequestOptions().error(R.drawable.shape_loading)
                .priority(Priority.HIGH);

        RequestBuilder<Drawable> request = Glide.with(imageView.getContext()).load(url);
        // The listener sizes the view from the loaded drawable's aspect ratio. It returns false,
        // so Glide still delivers the image to the view as usual.
        request.listener(new ImageUrlFitWidthListener(this, width, imageView));
        request.apply(options);
        request.into(imageView);
    }

    public void loadResourceImage(int resId, int width, ImageView imageView) {
        RequestOptions options = new RequestOptions().error(R.drawable.shape_loading)
                .priority(Priority.HIGH);

        // The id is boxed so that Glide loads it as a resource id model.
        RequestBuilder<Drawable> request = Glide.with(imageView.getContext()).load(Integer.valueOf(resId));
        request.listener(new ImageResourceFitWidthListener(this, width, imageView));
        request.apply(options);
        request.into(imageView);
    }

    /**
     * 圆角图片的加载选项
     */
    public RequestOptions getRoundOptions() {
        // Center crop runs before the corner rounding, so the corners are cut on the final cropped
        // shape.
        if (roundOptions == null) {
            roundOptions = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(cornerRadius, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .placeholder(R.drawable.shape_loading_round)
                    .error(R.drawable.shape_loading_round);
        }

        return roundOptions;
    }

    /**
     * 加载图片
     */
    public void loadImageWithFallback(String url, ImageView imageView) {
        RequestBuilder<Drawable> request = Glide.with(imageView.getContext()).load(url);
        request.apply(errorOptions);
        request.into(imageView);
    }

    /**
     * 加载图片，渐变动画
     */
    public void loadImageCrossFade(String url, ImageView imageView) {
        RequestBuilder<Drawable> request = Glide.with(imageView.getContext()).load(url);
        request.apply(loadingOptions);
        // The cross-fade blends from the loading-shape placeholder to the loaded image.
        request.transition(DrawableTransitionOptions.withCrossFade());
        request.into(imageView);
    }

    /**
     * 加载圆角图片
     */
    public void loadRoundImage(String url, ImageView imageView) {
        RequestBuilder<Drawable> request = Glide.with(imageView.getContext()).load(url);
        // The same option object is shared by every round load after the first.
        request.apply(getRoundOptions());
        request.transition(DrawableTransitionOptions.withCrossFade());
        request.into(imageView);
    }


}
