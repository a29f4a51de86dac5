/*
 * Opens the link of one hot-list advert when its view is clicked, passing the advert's link type
 * and value to LinkRouter.
 */
package app.ui.listener2;

import android.view.View;

import com.zaldavan.video.model.entity.HomeHotsAdvBean;
import com.zaldavan.video.ui.fragment.HomeFragment;

import app.helper.LinkRouter;

//点击最热广告事件监听
public class HomeHotsAdvClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    /**
     * Fixed at construction, so a different advert needs a new listener.
     */
    public final HomeHotsAdvBean advert;

    public HomeHotsAdvClickListener(HomeFragment homeFragment, HomeHotsAdvBean bean) {
        this.fragment = homeFragment;
        this.advert = bean;
    }

    @Override
    public void onClick(View v) {
        LinkRouter.navigate(fragment.getContext(), advert.getLink_type(), advert.getLink_value());
    }
}
