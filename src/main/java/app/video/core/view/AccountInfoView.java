package app.video.core.view;

import com.zaldavan.video.model.entity.ConsumerEntity;
import com.zaldavan.video.model.entity.LoginBean;
import com.zaldavan.video.model.entity.MineEntity;

import app.view.UserView;

/**
 * AccountInfoActivity's contract: the view of the account presenter. UserView also carries the
 * mine screen's calls, which the account presenter never makes.
 */
public interface AccountInfoView extends UserView {

    @Override
    default void onUserInfoLoaded(LoginBean data) {
    }

    @Override
    default void showMine(MineEntity data) {
    }

    @Override
    default void showMineError(String msg) {
    }

    @Override
    default void showConsumer(ConsumerEntity data) {
    }
}
