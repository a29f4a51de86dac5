package app.ui.listener;

import com.zaldavan.video.ui.activity.AccountInfoActivity;

import d.a.a.h.c.b_2;

public class AccountInfoCallback implements b_2 {

    public final AccountInfoActivity activity;

    public AccountInfoCallback(AccountInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean a() {
        return true;
    }

    @Override
    public void a(Object data) {
        activity.showProgress();
        activity.presenter.uploadAvatar(data.toString());
    }
}
