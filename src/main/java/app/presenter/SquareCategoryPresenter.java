/*
 * Loads square categories. A doOnNext step caches each result through SquareCategorySaveConsumer
 * before SquareCategoryObserver shows it. saveCategories replaces the LitePal category table with
 * the categories from one response.
 */
package app.presenter;

import app.helper.Preconditions;
import app.helper.SchedulerTransformers;
import app.video.mvp.BasePresenter;
import app.view.SquareCategoryView;

import com.zaldavan.video.model.entity.SquareCategoryBean;
import com.zaldavan.video.model.entity.SquareCategoryList;

import org.litepal.LitePal;

public class SquareCategoryPresenter extends BasePresenter<SquareCategoryView> {

    public void loadCategories() {
        apiService.getSquareCategories()
                .doOnNext(new SquareCategorySaveConsumer(this))
                .compose(SchedulerTransformers.getTransformer())
                .compose(getView().bindToLifecycle())
                .subscribe(new SquareCategoryObserver(this));
    }

    /**
     * Clears all cached categories before saving, so afterwards the table holds only this
     * response's categories. It holds none when the list fails the isNotEmpty check.
     */
    public final void saveCategories(SquareCategoryList data) {
        LitePal.deleteAll(SquareCategoryBean.class);
        if (Preconditions.isNotEmpty(data.getCategory())) {
            for (SquareCategoryBean bean : data.getCategory()) {
                bean.save();
            }
        }
    }
}
