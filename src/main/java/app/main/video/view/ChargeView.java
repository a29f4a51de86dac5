package app.main.video.view;

/**
 * RechargeActivity's contract: the view of ConsumerPresenter.
 */
public interface ChargeView extends app.view.ConsumerView {
}
