package app.view;

import com.zaldavan.video.model.entity.SquareListEntity;

import app.video.mvp.BaseView;

/**
 * View of PublishPresenter (SearchActivity).
 */
public interface PublishView extends BaseView {

    void showResult(SquareListEntity data);
}
