package app.view;

import com.zaldavan.video.model.entity.UpgradeEntity;

import app.video.mvp.BaseView;

/**
 * View of UpgradePresenter (MainActivity).
 */
public interface UpgradeView extends BaseView {

    void showUpgrade(UpgradeEntity data, String msg);
}
