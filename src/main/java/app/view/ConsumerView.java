package app.view;

import com.zaldavan.video.model.entity.ChargeEntity;
import com.zaldavan.video.model.entity.ConsumerEntity;
import com.zaldavan.video.model.entity.WxEntity;

import app.video.mvp.BaseView;

/**
 * View of ConsumerPresenter (RechargeActivity).
 */
public interface ConsumerView extends BaseView {

    void showCharge(ChargeEntity data);

    void showConsumer(ConsumerEntity data);

    void showWxInfo(WxEntity data);

    void onRequestSuccess(Object data, String msg);

    void showResult(String data);
}
