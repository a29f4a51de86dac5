package app.video.mvp.view;

/**
 * SearchActivity's contract: the view of PublishPresenter.
 */
public interface SearchView extends app.view.PublishView {
}
