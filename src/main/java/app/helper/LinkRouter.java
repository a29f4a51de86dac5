/*
 * Routes a link by its numeric type: 1 opens the value as a URL, 2 posts a LinkEvent on the
 * default EventBus, and 3 opens video details with the value. Type 0 and any other value do
 * nothing.
 */
package app.helper;

import android.content.Context;

import com.zaldavan.video.model.event.LinkEvent;
import com.zaldavan.video.ui.activity.VideoDetailActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 按类型跳转的路由
 */

public class LinkRouter {

    /**
     * 按类型跳转
     */
    public static void navigate(Context context, int linkType, String linkValue) {
        switch (linkType){
            case 0:
            return;

            case 1:
            UrlOpener.open(context, linkValue);
            return;

            case 2:
                // Subscribers registered on the default bus decide what this link does.
                LinkEvent event = new LinkEvent(linkValue);
                EventBus.getDefault().post(event);
            return;

            case 3:
            VideoDetailActivity.start(context, linkValue);
            return;
        }
    }
}
