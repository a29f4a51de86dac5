/*
 * Forwards taps on the collection screen's delete view to CollecttionActivity.onClick; the
 * debouncing base swallows further taps until its posted re-enable runs.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zaldavan.video.ui.activity.CollecttionActivity;
import com.zaldavan.video.ui.activity.CollecttionActivity_ViewBinding;

public class CollectionDeleteClickListener extends DebouncingOnClickListener {

    public final CollecttionActivity_ViewBinding binding;
    public final CollecttionActivity activity;

    public CollectionDeleteClickListener(CollecttionActivity_ViewBinding binding, CollecttionActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Reached through the base class's onClick, which checks and clears its enabled flag
        // first.
        activity.onClick(v);
    }
}
