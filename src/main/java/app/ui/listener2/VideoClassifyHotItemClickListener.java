/*
 * Opens the video detail screen for a tapped item in a category's hot list, taking the video id
 * from the fragment's hot list at that position.
 */
package app.ui.listener2;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldavan.video.model.entity.CommonVideoListBean;
import com.zaldavan.video.ui.activity.VideoDetailActivity;
import com.zaldavan.video.ui.fragment.FragmentVideoClassify;

//点击最热视频item事件监听
public class VideoClassifyHotItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final FragmentVideoClassify fragment;

    public VideoClassifyHotItemClickListener(FragmentVideoClassify fragmentVideoClassify) {
        this.fragment = fragmentVideoClassify;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // The adapter's position must also index FragmentVideoClassify.getHotList, and that entry
        // must be a CommonVideoListBean, or the lookup or the cast throws.
        VideoDetailActivity.start(fragment.getContext(),
                ((CommonVideoListBean) FragmentVideoClassify.getHotList(fragment).get(position)).getVid());
    }
}
