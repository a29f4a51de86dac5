/*
 * Hands taps on the change-password commit view to ChangePwdActivity.onClick, with repeat taps
 * filtered out by the debouncing base until its posted re-enable runs.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zaldavan.video.ui.activity.ChangePwdActivity;
import com.zaldavan.video.ui.activity.ChangePwdActivity_ViewBinding;

public class ChangePwdCommitClickListener extends DebouncingOnClickListener {

    public final ChangePwdActivity_ViewBinding binding;
    public final ChangePwdActivity activity;

    public ChangePwdCommitClickListener(ChangePwdActivity_ViewBinding binding, ChangePwdActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The tapped View goes through unchanged for the activity to act on.
        activity.onClick(v);
    }
}
