package app.helper;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.zaldavan.video.app.AppApplication;

import app.common.DensityUtil;
import e.e.a.b.a_2;

import ys.lkvideo.lkxd.R;

public class BannerImageLoader extends a_2 {

    //banner圆角半径
    public int defaultRadius = DensityUtil.dp2px(AppApplication.getInstance(), 7.0F);
    //banner图片加载四角切圆
    public e.b.a.g.e_2 optionsRound = e.b.a.g.e_2.a(new e.b.a.c.h_2(new e.b.a.c.d.a.g_2(),
            new h.a.a.a.c_2(defaultRadius, 0, h.a.a.a.c_2.a_2.ALL)))
            .c(R.drawable.shape_loading_banner)
            .a(R.drawable.shape_loading_banner);

    @Override
    public void displayImage(Context context, Object path, View imageView){
        //具体方式可以根据自己的需要进行加载图片，自己对图片框架进行封装
        ImageView iv_banner = (ImageView) imageView.findViewById(R.id.iv_banner);
        ImageLoader.getInstance().loadImage((String)path, iv_banner);
    }
}
