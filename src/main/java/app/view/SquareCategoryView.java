package app.view;

import com.zaldavan.video.model.entity.SquareCategoryList;

import app.video.mvp.BaseView;

/**
 * View of SquareCategoryPresenter (VideoSquareFragment).
 */
public interface SquareCategoryView extends BaseView {

    void showCategories(SquareCategoryList data);
}
