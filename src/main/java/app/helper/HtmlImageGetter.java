package app.helper;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;

/**
 * Image getter for HtmlTextUtil. It has no TextView to refresh once a remote image arrives, and
 * the UI thread can't fetch one, so each image tag gets an empty, zero-sized drawable: the text
 * shows without the broken-image box Html would draw for a null.
 */
public class HtmlImageGetter implements Html.ImageGetter {

    @Override
    public Drawable getDrawable(String source) {
        Drawable drawable = new ColorDrawable(Color.TRANSPARENT);
        drawable.setBounds(0, 0, 0, 0);
        return drawable;
    }
}
