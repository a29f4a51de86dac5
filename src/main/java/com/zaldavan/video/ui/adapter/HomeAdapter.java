/*
 * Shows each Integer of the list as text in the row's tv view.
 */
package com.zaldavan.video.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import ys.lkvideo.lkxd.R;

public class HomeAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public TextView textView;

    public HomeAdapter(int layoutResId, @Nullable List<Integer> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Integer item) {
        textView = helper.getView(R.id.tv);
        // Converting first matters: passing the Integer directly would unbox it to setText(int),
        // which treats the number as a string resource id. A null item shows "null".
        textView.setText(String.valueOf(item));
    }
}
