/*
 * Set by setupToolbar as the toolbar's navigation listener; a tap finishes the activity through
 * closeActivity.
 */
package base;

import android.view.View;

public class ToolbarNavClickListener implements View.OnClickListener {
  public final BaseToolbarActivity activity;

  public ToolbarNavClickListener(BaseToolbarActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    activity.closeActivity();
  }
}
