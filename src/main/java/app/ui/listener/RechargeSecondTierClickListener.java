/*
 * Sends taps on the recharge second-tier view to RechargeActivity.onClick after the debouncing
 * base has filtered repeat taps.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zaldavan.video.ui.activity.RechargeActivity;
import com.zaldavan.video.ui.activity.RechargeActivity_ViewBinding;

public class RechargeSecondTierClickListener extends DebouncingOnClickListener {

    public final RechargeActivity_ViewBinding binding;
    public final RechargeActivity activity;

    public RechargeSecondTierClickListener(RechargeActivity_ViewBinding binding, RechargeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The View is passed on unchanged, and binding is held but not read here.
        activity.onClick(v);
    }
}
