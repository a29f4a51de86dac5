/*
 * Runs as a doOnNext step in SquareCategoryPresenter.loadCategories. It caches the category list
 * only for a non-null result with code 1. Any other result skips the write but still passes on.
 */
package app.presenter;

import com.zaldavan.video.http.converter.HttpResult;
import com.zaldavan.video.model.entity.SquareCategoryList;

import io.reactivex.functions.Consumer;

public class SquareCategorySaveConsumer implements Consumer<HttpResult<SquareCategoryList>> {

    public final SquareCategoryPresenter presenter;

    public SquareCategorySaveConsumer(SquareCategoryPresenter mPresenter) {
        presenter = mPresenter;
    }

    @Override
    public void accept(HttpResult<SquareCategoryList> result) throws Exception {
        // code 为 1 时把分类写入本地数据库
        if (result != null && result.getCode() == 1) {
            presenter.saveCategories(result.getData());
        }
    }
}
