package app.video.mvp.view;

/**
 * SearchActivity's contract: the view of SearchPresenter.
 */
public interface SearchView extends app.view.SearchView {
}
