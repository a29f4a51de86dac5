/*
 * Opens the video detail screen for a tapped item in a category's latest list, taking the video id
 * from the fragment's latest list at that position.
 */
package app.ui.listener2;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldavan.video.model.entity.CommonVideoListBean;
import com.zaldavan.video.ui.activity.VideoDetailActivity;
import com.zaldavan.video.ui.fragment.FragmentVideoClassify;

//点击最新视频item事件监听
public class VideoClassifyLatestItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final FragmentVideoClassify fragment;
    public VideoClassifyLatestItemClickListener(FragmentVideoClassify fragmentVideoClassify) {
        this.fragment = fragmentVideoClassify;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position from the adapter must also be valid in FragmentVideoClassify.getLatestList,
        // and that entry must be a CommonVideoListBean, or the call throws.
        VideoDetailActivity.start(fragment.getContext(),
                ((CommonVideoListBean) FragmentVideoClassify.getLatestList(fragment).get(position)).getVid());
    }
}
