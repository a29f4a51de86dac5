package app.view;

import com.zaldavan.video.model.entity.SquareListEntity;

import app.video.mvp.BaseView;

/**
 * View of SquarePresenter (MoreVideoActivity).
 */
public interface SquareView extends BaseView {

    void showSquareList(SquareListEntity data);
}
