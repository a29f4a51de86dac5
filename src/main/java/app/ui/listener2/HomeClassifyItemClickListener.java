/*
 * Sends a tap on a home category item to its link by reading the entry at that position from the
 * fragment's classify list and passing its link type and value to LinkRouter.
 */
package app.ui.listener2;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldavan.video.model.entity.HomeClassifyBean;
import com.zaldavan.video.ui.fragment.HomeFragment;

import app.helper.LinkRouter;

//点击分类item事件监听
public class HomeClassifyItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final HomeFragment fragment;

    public HomeClassifyItemClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position comes from the adapter, so it must also be valid in
        // HomeFragment.getClassifyData.
        LinkRouter.navigate(fragment.getContext(), ((HomeClassifyBean) HomeFragment.getClassifyData(fragment).get(position)).getLink_type(), ((HomeClassifyBean) HomeFragment.getClassifyData(fragment).get(position)).getLink_value());
    }
}
