/*
 * Keeps a history row's ListBean in step with its checkbox and tells the HistoryAdapter's activity
 * about each change. A check enables delete directly with setDeleteEnabled(true), while an uncheck
 * calls refreshDeleteState instead of passing false.
 */
package adapter;

import android.widget.CompoundButton;

import com.zaldavan.video.model.entity.HistoryEntity;
import com.zaldavan.video.ui.adapter.HistoryAdapter;

public class HistoryCheckedListener implements CompoundButton.OnCheckedChangeListener {
  public final HistoryAdapter adapter;
  public final HistoryEntity.ListBean bean;

  public HistoryCheckedListener(HistoryAdapter adapter, HistoryEntity.ListBean bean) {
    this.adapter = adapter;
    this.bean = bean;
  }

  @Override public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    // The bean is updated first, so setDeleteEnabled and refreshDeleteState already see the new
    // checked state.
    bean.setChecked(isChecked);
    if (isChecked) {
      HistoryAdapter.getActivity(adapter).setDeleteEnabled(true);
    } else {
      HistoryAdapter.getActivity(adapter).refreshDeleteState();
    }
  }
}
