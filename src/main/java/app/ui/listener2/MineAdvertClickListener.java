/*
 * Opens the profile page's advert link when its view is clicked, reading the advert from the
 * entity each time.
 */
package app.ui.listener2;

import android.view.View;

import com.zaldavan.video.model.entity.MineEntity;
import com.zaldavan.video.ui.fragment.MineFragment;

import app.helper.LinkRouter;

//点击个人中心广告事件监听
public class MineAdvertClickListener implements View.OnClickListener {
    public final MineFragment fragment;
    public final MineEntity entity;

    public MineAdvertClickListener(MineFragment mineFragment, MineEntity mineEntity) {
        this.fragment = mineFragment;
        this.entity = mineEntity;
    }

    @Override
    public void onClick(View v) {
        // getAdvert is called at click time, so the link follows the advert the entity holds at
        // the moment of the tap.
        LinkRouter.navigate(fragment.getContext(), entity.getAdvert().getLink_type(), entity.getAdvert().getLink_value());
    }
}
