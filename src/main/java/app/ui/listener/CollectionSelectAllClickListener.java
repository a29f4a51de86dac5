/*
 * Passes taps on the collection select-all view to CollecttionActivity.onClick, with the
 * debouncing base dropping taps that come before its posted re-enable.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zaldavan.video.ui.activity.CollecttionActivity;
import com.zaldavan.video.ui.activity.CollecttionActivity_ViewBinding;

public class CollectionSelectAllClickListener extends DebouncingOnClickListener {

    public final CollecttionActivity_ViewBinding binding;
    public final CollecttionActivity activity;

    public CollectionSelectAllClickListener(CollecttionActivity_ViewBinding binding, CollecttionActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Both final fields are set once in the constructor; only the activity is used here.
        activity.onClick(v);
    }
}
