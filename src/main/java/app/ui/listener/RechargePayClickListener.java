/*
 * Passes debounced clicks on to RechargeActivity.onClick together with the clicked view, so the
 * activity decides what to do. Repeat clicks inside the debounce window never reach doClick.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zaldavan.video.ui.activity.RechargeActivity;
import com.zaldavan.video.ui.activity.RechargeActivity_ViewBinding;

public class RechargePayClickListener extends DebouncingOnClickListener {
  public final RechargeActivity_ViewBinding binding;
  public final RechargeActivity activity;

  public RechargePayClickListener(RechargeActivity_ViewBinding binding,
      RechargeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
