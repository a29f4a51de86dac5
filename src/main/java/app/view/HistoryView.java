package app.view;

import com.zaldavan.video.model.entity.HistoryEntity;

import app.video.mvp.BaseView;

/**
 * View of HistoryPresenter (VideoHistoryActivity).
 */
public interface HistoryView extends BaseView {

    void showHistory(HistoryEntity data);

    void onOperateSuccess(String msg);
}
