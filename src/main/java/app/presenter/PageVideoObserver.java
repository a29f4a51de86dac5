package app.presenter;

import app.http.observer.HttpResultObserver;

public class PageVideoObserver extends HttpResultObserver<Object> {
    public final MediaListPresenter videoPresenter;
    /**
     * Page number and load-more flag come from the request and are handed back with the result.
     */
    public final int pageNo;
    public final boolean loadMore;

    public PageVideoObserver(MediaListPresenter presenter, int page, boolean more) {
        videoPresenter = presenter;
        pageNo = page;
        loadMore = more;
    }

    @Override
    public void onSuccess(Object data, int code, String msg) {
        // The view receives the message, not the data.
        videoPresenter.getView().showVideoPage(pageNo, loadMore, msg);
    }

    @Override
    public void onFailure(String msg, int code) {
        videoPresenter.getView().showError(msg);
    }
}
