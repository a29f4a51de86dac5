package app.video.mvp;

import e.t.a.f_2;

/**
 * The view a presenter attaches to and calls for loading, toasts and routing.
 */
public interface BaseView {
    /**
     * hideLoading
     */
    void hideLoading();

    void showToast(String message);

    f_2 getRouter();
}
