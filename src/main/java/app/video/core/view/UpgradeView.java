package app.video.core.view;

/**
 * MainActivity's contract: the view of UpgradePresenter.
 */
public interface UpgradeView extends app.view.UpgradeView {
}
