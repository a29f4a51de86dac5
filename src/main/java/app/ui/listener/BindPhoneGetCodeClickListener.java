/*
 * Sends a click on BindPhoneActivity's get-code view to the activity's onClick. Debouncing blocks
 * repeat taps that would otherwise request several codes at once.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zaldavan.video.ui.activity.BindPhoneActivity;
import com.zaldavan.video.ui.activity.BindPhoneActivity_ViewBinding;

public class BindPhoneGetCodeClickListener extends DebouncingOnClickListener {

    public final BindPhoneActivity_ViewBinding binding;
    public final BindPhoneActivity activity;

    public BindPhoneGetCodeClickListener(BindPhoneActivity_ViewBinding binding, BindPhoneActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The View argument is forwarded so the activity can tell this button apart.
        activity.onClick(v);
    }
}
