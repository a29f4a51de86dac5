/*
 * Takes the result of a single-image pick from the gallery library and passes it to the account
 * screen, which then uploads the chosen image as the new avatar.
 */
package app.ui.listener;

import com.zaldavan.video.ui.activity.AccountInfoActivity;

import cn.finalteam.rxgalleryfinal.ui.base.IRadioImageCheckedListener;

public class AccountInfoCallback implements IRadioImageCheckedListener {

    public final AccountInfoActivity activity;

    public AccountInfoCallback(AccountInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isActivityFinish() {
        return true;
    }

    @Override
    public void cropAfter(Object data) {
        // Progress is shown before the upload starts. The picked data is passed on as its string
        // form.
        activity.showProgress();
        activity.presenter.uploadAvatar(data.toString());
    }
}
