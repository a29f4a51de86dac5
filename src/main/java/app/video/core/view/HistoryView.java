package app.video.core.view;

/**
 * VideoHistoryActivity's contract: the view of HistoryPresenter.
 */
public interface HistoryView extends app.view.HistoryView {
}
