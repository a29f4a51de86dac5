/*
 * Subscribes to single-image result events from the gallery library's bus for the account screen.
 * The event handler body is empty, so these events cause no action here.
 */
package app.ui.listener;

import com.zaldavan.video.ui.activity.AccountInfoActivity;

import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;

import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;

public class AccountInfoSubscriber extends RxBusResultDisposable<ImageRadioResultEvent> {

    public final AccountInfoActivity activity;

    public AccountInfoSubscriber(AccountInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(ImageRadioResultEvent apiResult) throws Exception {

    }

}
