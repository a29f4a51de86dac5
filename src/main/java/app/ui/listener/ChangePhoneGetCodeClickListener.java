/*
 * Forwards taps on the change-phone get-code view to ChangePhoneActivity.onClick; the debouncing
 * base first drops repeat taps that land before its posted re-enable runs.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zaldavan.video.ui.activity.ChangePhoneActivity;
import com.zaldavan.video.ui.activity.ChangePhoneActivity_ViewBinding;

public class ChangePhoneGetCodeClickListener extends DebouncingOnClickListener {

    public final ChangePhoneActivity_ViewBinding binding;
    public final ChangePhoneActivity activity;

    public ChangePhoneGetCodeClickListener(ChangePhoneActivity_ViewBinding binding, ChangePhoneActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Passes the tapped View on unchanged.
        activity.onClick(v);
    }
}
