package app.video.mvp.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zaldavan.video.ui.activity.SearchActivity;
import com.zaldavan.video.ui.activity.SearchActivity_ViewBinding;

public class SearchBackClickListener extends DebouncingOnClickListener {

    public final SearchActivity_ViewBinding binding;
    public final SearchActivity activity;

    public SearchBackClickListener(SearchActivity_ViewBinding binding, SearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
