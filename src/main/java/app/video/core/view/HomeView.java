package app.video.core.view;

/**
 * HomeFragment's contract: the view of HomePresenter.
 */
public interface HomeView extends app.view.HomeView {
}
