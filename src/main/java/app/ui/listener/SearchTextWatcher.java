/*
 * Reacts to each edit of the search box. It shows the clear icon only while there is text and
 * resets the search page to 1.
 */
package app.ui.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.zaldavan.video.ui.activity.SearchActivity;

public class SearchTextWatcher implements TextWatcher {

    public final SearchActivity activity;

    public SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence cs, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence cs, int i, int i1, int i2) {
        // GONE, not INVISIBLE, so empty text also frees the icon's layout space.
        activity.ivClear.setVisibility(cs.length() > 0 ? View.VISIBLE : View.GONE);
        // The reset runs on every keystroke, so the next request after an edit starts from the
        // first page.
        SearchActivity.setPage(activity, 1);
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
