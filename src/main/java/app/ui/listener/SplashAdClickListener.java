/*
 * Sends a tap on the splash advert to the destination given by the start bean's link type and
 * value, using LinkRouter.
 */
package app.ui.listener;

import android.view.View;

import com.zaldavan.video.model.entity.StartBean;
import com.zaldavan.video.ui.activity.SplashActivity;

import app.helper.LinkRouter;

public class SplashAdClickListener implements View.OnClickListener {

    public final SplashActivity activity;
    public final StartBean bean;

    public SplashAdClickListener(SplashActivity activity, StartBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // The bean is fixed when the listener is built, so the tap always uses the advert that was
        // loaded at that time.
        LinkRouter.navigate(activity, bean.getLink_type(), bean.getLink_value());
    }
}
