/*
 * Handles a tap on one gold recharge option. It writes the chosen option's recharge id, a charge
 * type of 0 and its gold amount into the recharge activity's fields, then shows the pay popup.
 */
package app.ui.listener;

import android.view.View;

import com.zaldavan.video.model.entity.ChargeEntity;
import com.zaldavan.video.ui.activity.RechargeActivity;

public class RechargeGoldClickListener implements View.OnClickListener {

    public final RechargeActivity activity;
    public final ChargeEntity entity;
    public final int position;

    public RechargeGoldClickListener(RechargeActivity activity, ChargeEntity entity, int position) {
        this.activity = activity;
        this.entity = entity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The recharge id is stored even when no popup exists, so it always holds the option from
        // the latest tap.
        activity.rechargeId = entity.getGold().get(position).getRecharge_id();
        // The charge type, the amount and the popup are touched only when paymentPopup is
        // non-null.
        if (activity.paymentPopup != null) {
            activity.chargeType = 0;
            activity.goldNumber = entity.getGold().get(position).getNumber();
            activity.payPopupView.show();
        }
    }
}
