package app.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a URL outside the app (browser or whatever handles it).
 */
public class UrlOpener {

    public static void open(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Second name of open.
     */
    public static void openUrl(Context context, String url) {
        open(context, url);
    }
}
