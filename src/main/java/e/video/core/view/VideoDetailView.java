package e.video.core.view;

/**
 * VideoDetailActivity's contract: the view of MediaListPresenter.
 */
public interface VideoDetailView extends app.view.MediaListView {
}
