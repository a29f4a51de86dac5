/*
 * Opens VideoDetailActivity for a tapped search result. It looks up the row's vid by position in
 * SearchActivity's adapter data, not in the adapter passed to onItemClick, so position must index
 * that list.
 */
package app.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldavan.video.ui.activity.SearchActivity;
import com.zaldavan.video.ui.activity.VideoDetailActivity;

public class SearchItemClickListener implements BaseQuickAdapter.OnItemClickListener {

  public final SearchActivity activity;

  public SearchItemClickListener(SearchActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    VideoDetailActivity.start(activity, SearchActivity.getAdapter(activity).getData().get(position).getVid());
  }
}
