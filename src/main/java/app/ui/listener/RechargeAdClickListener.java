/*
 * Sends a tap on the recharge screen's advert to the destination described by the advert's link
 * type and value, using LinkRouter.
 */
package app.ui.listener;

import android.view.View;

import com.zaldavan.video.model.entity.ChargeEntity;
import com.zaldavan.video.ui.activity.RechargeActivity;

import app.helper.LinkRouter;

public class RechargeAdClickListener implements View.OnClickListener {

    public final RechargeActivity activity;
    public final ChargeEntity entity;

    public RechargeAdClickListener(RechargeActivity activity, ChargeEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void onClick(View view) {
        // The advert is read from the entity only when the tap happens, so getAdvert must return
        // non-null at that point.
        LinkRouter.navigate(activity, entity.getAdvert().getLink_type(), entity.getAdvert().getLink_value());
    }
}
