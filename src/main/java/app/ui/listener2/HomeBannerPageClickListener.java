/*
 * Sends a tap on a home banner page to the link stored in the banner list at that page's position,
 * using the fragment's context.
 */
package app.ui.listener2;

import com.easyandroid.banner.listener.OnBannerListener;
import com.zaldavan.video.model.entity.HomeBannerBean;
import com.zaldavan.video.ui.fragment.HomeFragment;

import java.util.List;

import app.helper.LinkRouter;

//点击banner事件监听
public class HomeBannerPageClickListener implements OnBannerListener {
    public final HomeFragment fragment;
    public final List items;

    public HomeBannerPageClickListener(HomeFragment homeFragment, List banner) {
        this.fragment = homeFragment;
        this.items = banner;
    }

    @Override
    public void onBannerClick(int position) {
        // The list is the one passed in at construction, so a tap after the banner data is
        // replaced still reads the old list.
        LinkRouter.navigate(fragment.getContext(),
                ((HomeBannerBean) items.get(position)).getLink_type(),
                ((HomeBannerBean) items.get(position)).getLink_value());
    }
}
