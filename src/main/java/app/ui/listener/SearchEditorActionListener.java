/*
 * Starts a fresh search when the keyboard's search action is pressed. It hides the keyboard and
 * stores the typed text as the keyword. If the keyword is empty it shows a warning; otherwise it
 * resets paging to 1, clears the old results, shows progress and requests page 1.
 */
package app.ui.listener;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.zaldavan.video.ui.activity.SearchActivity;

import app.common.util.KeyboardUtils;

public class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final SearchActivity activity;

    public SearchEditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            KeyboardUtils.hideSoftInput(activity);
            SearchActivity.setKeyword(activity, activity.etSearch.getText().toString());
            // TextUtils.isEmpty rejects only null or zero-length text, so text made only of spaces
            // still starts a search.
            if (TextUtils.isEmpty(SearchActivity.getKeyword(activity))) {
                SearchActivity.showMessage(activity, "请输入关键字");
            } else {
                SearchActivity.setPage(activity, 1);
                // Old results are cleared and the adapter is told before the request, so page 1 is
                // not added below stale rows.
                SearchActivity.getAdapter(activity).getData().clear();
                SearchActivity.getAdapter(activity).notifyDataSetChanged();
                activity.showProgress();
                SearchActivity.requestPage(activity, 1);
            }
            // Returning true consumes the search action. Other actions return false and keep the
            // default handling.
            return true;
        }
        return false;
    }

}
