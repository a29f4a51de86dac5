package app.helper;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.zaldavan.video.app.AppApplication;

import app.common.DensityUtil;
import ys.lkvideo.lkxd.R;

/**
 * 封装了本App专用图片加载策略
 */

public class ImageLoader {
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
    public e.b.a.g.e_2 defaultOptions = new e.b.a.g.e_2().c(R.mipmap.ic_launcher).b()
            .a(R.mipmap.ic_launcher)
            .c().d();

    public int cornerRadius = DensityUtil.dp2px(AppApplication.getInstance(), 7.0F);
    public e.b.a.g.e_2 roundOptions;
    /**
     * error options
     */
    public e.b.a.g.e_2 errorOptions = new e.b.a.g.e_2().c(R.mipmap.ic_launcher).b()
            .a(R.mipmap.ic_launcher).d();
    /**
     * loading options
     */
    public e.b.a.g.e_2 loadingOptions = new e.b.a.g.e_2().c(R.drawable.shape_loading)
            .a(R.drawable.shape_loading)
            .b().d();

    /**
     * 加载图片
     */
    public void loadImage(String url, ImageView imageView) {
        e.b.a.g.e_2 options = new e.b.a.g.e_2().a(R.drawable.shape_loading)
                .a(e.b.a.h_2.HIGH);

        e.b.a.k_2<Drawable> request = e.b.a.c_2.e(imageView.getContext()).a(url);
        request.a(options);
        request.a(imageView);
    }

    public void loadImageFitWidth(String url, int width, ImageView imageView) {
        e.b.a.g.e_2 options = new e.b.a.g.e_2().a(R.drawable.shape_loading)
                .a(e.b.a.h_2.HIGH);

        e.b.a.k_2<Drawable> request = e.b.a.c_2.e(imageView.getContext()).a(url);
        request.b(new ImageUrlFitWidthListener(this, width, imageView));
        request.a(options);
        request.a(imageView);
    }

    public void loadResourceImage(int resId, int width, ImageView imageView) {
        e.b.a.g.e_2 options = new e.b.a.g.e_2().a(R.drawable.shape_loading)
                .a(e.b.a.h_2.HIGH);

        e.b.a.k_2<Drawable> request = e.b.a.c_2.e(imageView.getContext()).a(Integer.valueOf(resId));
        request.b(new ImageResourceFitWidthListener(this, width, imageView));
        request.a(options);
        request.a(imageView);
    }

    /**
     * 圆角图片的加载选项
     */
    public e.b.a.g.e_2 getRoundOptions() {
        if (roundOptions == null) {
            roundOptions = e.b.a.g.e_2.a(new e.b.a.c.h_2(new e.b.a.c.d.a.g_2(), new h.a.a.a.c_2(cornerRadius, 0, h.a.a.a.c_2.a_2.ALL)))
                    .c(R.drawable.shape_loading_round)
                    .a(R.drawable.shape_loading_round);
        }

        return roundOptions;
    }

    /**
     * 加载图片
     */
    public void loadImageWithFallback(String url, ImageView imageView) {
        e.b.a.k_2<Drawable> request = e.b.a.c_2.e(imageView.getContext()).a(url);
        request.a(errorOptions);
        request.a(imageView);
    }

    /**
     * 加载图片，渐变动画
     */
    public void loadImageCrossFade(String url, ImageView imageView) {
        e.b.a.k_2<Drawable> request = e.b.a.c_2.e(imageView.getContext()).a(url);
        request.a(loadingOptions);
        request.a(e.b.a.c.d.c.c_2.d());
        request.a(imageView);
    }

    /**
     * 加载圆角图片
     */
    public void loadRoundImage(String url, ImageView imageView) {
        e.b.a.k_2<Drawable> request = e.b.a.c_2.e(imageView.getContext()).a(url);
        request.a(getRoundOptions());
        request.a(e.b.a.c.d.c.c_2.d());
        request.a(imageView);
    }


}
