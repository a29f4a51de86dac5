/*
 * Renders an HTML string into a TextView. On API 24 and up it uses legacy mode, HtmlImageGetter
 * for img tags and a tag handler that ignores unknown tags; older releases use the plain
 * single-argument fromHtml.
 */
package app.helper;

import android.os.Build;
import android.text.Html;
import android.widget.TextView;

public class HtmlTextUtil {
    public static void setHtmlText(TextView textView, String content){
        if (Build.VERSION.SDK_INT >= 24){
            textView.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY, new HtmlImageGetter() , new NoOpTagHandler()));
        } else{
            textView.setText(Html.fromHtml(content));
        }
    }
}
