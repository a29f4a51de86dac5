package app.video.core.view;

import app.view.UserView;

/**
 * MineFragment's contract: the view of UserPresenter. UserView also carries the account screen's
 * calls, which UserPresenter never makes.
 */
public interface MineView extends UserView {

    @Override
    default void showLoginSuccess() {
    }

    @Override
    default void showLoginError() {
    }

    @Override
    default void showAvatar(String url) {
    }

    @Override
    default void showNickName(String msg) {
    }
}
