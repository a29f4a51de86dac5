/*
 * Html tag handler that does nothing, so tags that Html does not know are dropped and only their
 * inner text remains.
 */
package app.helper;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

/**
 * noop tag handler
 */
public final class NoOpTagHandler implements Html.TagHandler {

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {

    }
}
