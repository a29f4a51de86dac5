/*
 * Base class for presenters. It holds the attached view through a WeakReference and shares one
 * static ApiService, built from ApiClient's default host when the class first loads. attachView
 * must come before getView, which dereferences the field directly; after detachView that field is
 * null.
 */
package app.video.mvp;

import app.helper.Preconditions;
import app.video.http.ApiClient;
import app.video.http.ApiService;
import com.orhanobut.logger.Logger;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class BasePresenter<V> implements Presenter {
    public Reference<V> view;

    public static ApiService apiService = ApiClient.getInstance().createApi();

    public void detachView() {
        if (null != view) {
            view.clear();
            view = null;
        }
    }

    public void attachView(V view) {
        Preconditions.checkNotNull(view, "%s cannot be null", BaseView.class.getName());
        this.view = new WeakReference<>(view);

        Logger.d("BasePresenter" + this.view.get());

    }

    public V getView() {
        return view.get();
    }


}
