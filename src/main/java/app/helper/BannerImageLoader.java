/*
 * Banner image loader that finds the iv_banner ImageView inside each banner item view and hands
 * the path to the shared ImageLoader. It also holds rounded-corner Glide options: center crop,
 * then all four corners rounded by 7 dp, with the banner loading shape as placeholder and error
 * image.
 */
package app.helper;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.zaldavan.video.app.AppApplication;

import app.common.DensityUtil;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import ys.lkvideo.lkxd.R;

public class BannerImageLoader extends com.easyandroid.banner.loader.ImageLoader {

    //banner圆角半径
    public int defaultRadius = DensityUtil.dp2px(AppApplication.getInstance(), 7.0F);
    //banner图片加载四角切圆
    public RequestOptions optionsRound = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
            new RoundedCornersTransformation(defaultRadius, 0, RoundedCornersTransformation.CornerType.ALL)))
            .placeholder(R.drawable.shape_loading_banner)
            .error(R.drawable.shape_loading_banner);

    @Override
    public void displayImage(Context context, Object path, View imageView){
        //具体方式可以根据自己的需要进行加载图片，自己对图片框架进行封装
        ImageView iv_banner = imageView.findViewById(R.id.iv_banner);
        // path is cast to String, so any other model type throws ClassCastException. The lookup
        // assumes the item layout contains iv_banner.
        ImageLoader.getInstance().loadImage((String)path, iv_banner);
    }
}
