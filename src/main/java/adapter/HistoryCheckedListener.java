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
    // The bean is updated first, so setEditMode and onItemUnchecked already see the new checked
    // state.
    bean.setChecked(isChecked);
    if (isChecked) {
      HistoryAdapter.getActivity(adapter).setEditMode(true);
    } else {
      HistoryAdapter.getActivity(adapter).onItemUnchecked();
    }
  }
}
