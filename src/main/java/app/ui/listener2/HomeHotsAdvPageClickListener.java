/*
 * Opens the link of the hot-list advert given at construction when its page view is clicked, using
 * the fragment's context for LinkRouter.
 */
package app.ui.listener2;

import android.view.View;

import com.zaldavan.video.model.entity.HomeHotsAdvBean;
import com.zaldavan.video.ui.fragment.HomeFragment;

import app.helper.LinkRouter;

//最热视频广告点击事件
public class HomeHotsAdvPageClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    /**
     * The advert never changes, so each advert needs its own listener.
     */
    public final HomeHotsAdvBean advert;

    public HomeHotsAdvPageClickListener(HomeFragment homeFragment, HomeHotsAdvBean likes_advert) {
        this.fragment = homeFragment;
        this.advert = likes_advert;
    }

    @Override
    public void onClick(View v) {
        LinkRouter.navigate(fragment.getContext(), advert.getLink_type(), advert.getLink_value());
    }
}
