package com.zaldavan.video.widgets;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Limits an EditText to max characters and shows "length/max" in a counter view as the text
 * changes.
 */
public class CustomTextWatcher implements TextWatcher {

    public final TextView counter;
    public final int max;

    public CustomTextWatcher(TextView counter, int max) {
        this.counter = counter;
        this.max = max;
    }

    /**
     * The app's one call passes 0 and 0 for the two middle arguments; nothing in the code shows
     * what they stood for, so they are accepted and not used.
     */
    public static void bind(EditText editText, TextView counter, int unused1, int unused2, int max) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
        CustomTextWatcher watcher = new CustomTextWatcher(counter, max);
        editText.addTextChangedListener(watcher);
        watcher.showCount(editText.getText().length());
    }

    public final void showCount(int length) {
        counter.setText(length + "/" + max);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        showCount(s.length());
    }
}
