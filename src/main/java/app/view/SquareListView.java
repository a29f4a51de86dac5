package app.view;

import com.zaldavan.video.model.entity.SquareListEntity;

import app.video.mvp.BaseView;

/**
 * View of SquareListPresenter (FragmentVideoClassify).
 */
public interface SquareListView extends BaseView {

    void showSquareList(SquareListEntity data, String order);
}
