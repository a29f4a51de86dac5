package app.core.video.view;

/**
 * CollecttionActivity's contract: the view of MyCollectPresenter.
 */
public interface CollectView extends app.view.MyCollectView {
}
