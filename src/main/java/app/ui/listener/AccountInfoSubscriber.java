package app.ui.listener;

import com.zaldavan.video.ui.activity.AccountInfoActivity;

import d.a.a.f.c_2;

import d.a.a.f.a.e_2;

public class AccountInfoSubscriber extends c_2<e_2> {

    public final AccountInfoActivity activity;

    public AccountInfoSubscriber(AccountInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e_2 apiResult) throws Exception {

    }

}
