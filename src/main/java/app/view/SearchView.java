package app.view;

import com.zaldavan.video.model.entity.SquareListEntity;

import app.video.mvp.BaseView;

/**
 * View of SearchPresenter (SearchActivity).
 */
public interface SearchView extends BaseView {

    void showResult(SquareListEntity data);
}
