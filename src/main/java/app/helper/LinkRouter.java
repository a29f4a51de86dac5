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
    public static void navigate(Context context, int pushType, String pushId) {
        switch (pushType){
            case 0:
            return;

            case 1:
            UrlOpener.open(context, pushId);
            return;

            case 2:
                LinkEvent event = new LinkEvent(pushId);
                EventBus.getDefault().post(event);
            return;

            case 3:
            VideoDetailActivity.start(context, pushId);
            return;
        }
    }
}
