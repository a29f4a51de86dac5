/*
 * Opens the link of the latest-videos advert passed in at construction when its page view is
 * clicked, using the fragment's context.
 */
package app.ui.listener2;

import android.view.View;

import com.zaldavan.video.model.entity.HomeLatestAdvBean;
import com.zaldavan.video.ui.fragment.HomeFragment;

import app.helper.LinkRouter;

//最新视频广告点击事件
public class HomeLatestAdvPageClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    /**
     * The advert is captured once, so a refreshed advert needs a new listener.
     */
    public final HomeLatestAdvBean advert;

    public HomeLatestAdvPageClickListener(HomeFragment homeFragment, HomeLatestAdvBean latest_advert) {
        this.fragment = homeFragment;
        this.advert =  latest_advert;
    }

    @Override
    public void onClick(View v) {
        LinkRouter.navigate(fragment.getContext(), advert.getLink_type(), advert.getLink_value());
    }
}
