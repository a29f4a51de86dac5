package app.ui.listener;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.zaldavan.video.ui.activity.SearchActivity;

import e.f.a.l_2;

public class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final SearchActivity activity;

    public SearchEditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            l_2.a(activity);
            SearchActivity.setKeyword(activity, activity.etSearch.getText().toString());
            if (TextUtils.isEmpty(SearchActivity.getKeyword(activity))) {
                SearchActivity.showToast(activity, "请输入关键字");
            } else {
                SearchActivity.setPage(activity, 1);
                SearchActivity.getAdapter(activity).getData().clear();
                SearchActivity.getAdapter(activity).notifyDataSetChanged();
                activity.showLoading();
                SearchActivity.requestPage(activity, 1);
            }
            return true;
        }
        return false;
    }

}
