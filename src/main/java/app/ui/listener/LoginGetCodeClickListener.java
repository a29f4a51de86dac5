/*
 * Sends taps on the login get-code view to LoginActivity.onClick; taps that arrive while the
 * debouncing base is disabled are dropped.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zaldavan.video.ui.activity.LoginActivity;
import com.zaldavan.video.ui.activity.LoginActivity_ViewBinding;

public class LoginGetCodeClickListener extends DebouncingOnClickListener {

    public final LoginActivity_ViewBinding binding;
    public final LoginActivity activity;

    public LoginGetCodeClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // One accepted tap yields exactly one onClick call.
        activity.onClick(v);
    }
}
