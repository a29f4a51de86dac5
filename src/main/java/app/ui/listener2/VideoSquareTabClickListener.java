/*
 * Moves the video square's pager to the tab index fixed at construction, reaching the pager
 * through the adapter's fragment.
 */
package app.ui.listener2;

import android.view.View;

//tab点击事件监听
public class VideoSquareTabClickListener implements View.OnClickListener {
    public final VideoSquareTitleAdapter adapter;
    public final int index;

    public VideoSquareTabClickListener(VideoSquareTitleAdapter videoSquareTitleAdapter, int index) {
        this.adapter = videoSquareTitleAdapter;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        adapter.fragment.vp.setCurrentItem(index);
    }
}
