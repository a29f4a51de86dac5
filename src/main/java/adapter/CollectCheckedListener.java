package adapter;

import android.widget.CompoundButton;

import com.zaldavan.video.model.entity.MyCollectEntity;
import com.zaldavan.video.ui.adapter.CollectAdapter;

public class CollectCheckedListener implements CompoundButton.OnCheckedChangeListener {
  public final CollectAdapter adapter;
  public final MyCollectEntity.ListBean bean;

  public CollectCheckedListener(CollectAdapter adapter, MyCollectEntity.ListBean bean) {
    this.adapter = adapter;
    this.bean = bean;
  }

  @Override public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    // The bean is updated before the activity is told, so updateDeleteButton and
    // updateDeleteState already see the new checked state.
    bean.setChecked(isChecked);
    if (isChecked) {
      CollectAdapter.getActivity(adapter).updateDeleteButton(true);
    } else {
      CollectAdapter.getActivity(adapter).updateDeleteState();
    }
  }
}
