package app.view;

import com.zaldavan.video.model.entity.ConsumerEntity;
import com.zaldavan.video.model.entity.LoginBean;
import com.zaldavan.video.model.entity.MineEntity;

import app.video.mvp.BaseView;

/**
 * View of UserPresenter (MineFragment) and of the account presenter (AccountInfoActivity). Each
 * screen answers its own presenter's calls; its screen-side interface fills in the other half.
 */
public interface UserView extends BaseView {

    // UserPresenter, MineFragment
    void onUserInfoLoaded(LoginBean data);

    void showMine(MineEntity data);

    void showMineError(String msg);

    void showConsumer(ConsumerEntity data);

    // account presenter, AccountInfoActivity
    void showLoginSuccess();

    void showLoginError();

    void showAvatar(String url);

    void showNickName(String msg);
}
