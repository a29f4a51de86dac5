package app.view;

import com.zaldavan.video.model.entity.MyCollectEntity;

import app.video.mvp.BaseView;

/**
 * View of MyCollectPresenter (CollecttionActivity).
 */
public interface MyCollectView extends BaseView {

    void showCollects(MyCollectEntity data);

    void onOperateSuccess(String msg);
}
