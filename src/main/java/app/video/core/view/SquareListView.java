package app.video.core.view;

/**
 * FragmentVideoClassify's contract: the view of SquareListPresenter.
 */
public interface SquareListView extends app.view.SquareListView {
}
