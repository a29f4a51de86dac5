/*
 * Resolves a color resource id to a color int through the application context, so callers need no
 * Context of their own.
 */
package app.helper;

import android.support.v4.content.ContextCompat;

import com.zaldavan.video.app.AppApplication;

public class ColorUtil {
    public static int getColor(int id){
        return ContextCompat.getColor(AppApplication.getInstance().getApplicationContext(), id);
    }

}
