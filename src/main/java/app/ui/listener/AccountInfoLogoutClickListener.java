/*
 * Passes a click on AccountInfoActivity's logout view to the same onClick the header uses.
 * Debouncing keeps a quick double tap from running that handler twice.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zaldavan.video.ui.activity.AccountInfoActivity;
import com.zaldavan.video.ui.activity.AccountInfoActivity_ViewBinding;

public class AccountInfoLogoutClickListener extends DebouncingOnClickListener {

    public final AccountInfoActivity_ViewBinding binding;
    public final AccountInfoActivity activity;

    public AccountInfoLogoutClickListener(AccountInfoActivity_ViewBinding binding, AccountInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // onClick receives the original View and chooses the action from it.
        activity.onClick(v);
    }
}
