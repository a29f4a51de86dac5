package app.video.mvp;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;

/**
 * The view a presenter attaches to and calls for loading, toasts and routing.
 */
public interface BaseView {
    /**
     * hideLoading
     */
    void hideLoading();

    void showToast(String message);

    LifecycleProvider getLifecycleProvider();

    /**
     * Presenters compose their requests with this; RxAppCompatActivity and RxFragment implement it.
     */
    <T> LifecycleTransformer<T> bindToLifecycle();

    /**
     * A failed request is shown as a toast, unless the screen has its own showError.
     */
    default void showError(String message) {
        showToast(message);
    }
}
