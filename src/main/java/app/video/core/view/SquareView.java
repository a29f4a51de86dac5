package app.video.core.view;

/**
 * VideoSquareFragment's contract: the view of SquareCategoryPresenter.
 */
public interface SquareView extends app.view.SquareCategoryView {
}
