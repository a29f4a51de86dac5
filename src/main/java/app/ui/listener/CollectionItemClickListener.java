/*
 * Opens the video detail screen for a tapped entry in the collection list. The entry is looked up
 * by position in the activity's item list, not through the adapter argument.
 */
package app.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldavan.video.model.entity.MyCollectEntity;
import com.zaldavan.video.ui.activity.CollecttionActivity;
import com.zaldavan.video.ui.activity.VideoDetailActivity;

public class CollectionItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final CollecttionActivity activity;

    public CollectionItemClickListener(CollecttionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast requires each element of that list to be a MyCollectEntity.ListBean, and
        // position must be a valid index into it.
        VideoDetailActivity.start(activity, ((MyCollectEntity.ListBean) CollecttionActivity.getItems(activity).get(position)).getVideo_id());
    }

}
