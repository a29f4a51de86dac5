/*
 * Runs as a doOnNext step in HomePresenter.loadHome. It caches the home data only for a non-null
 * result with code 1. Any other result skips the write but still passes downstream.
 */
package app.presenter;

import com.zaldavan.video.http.converter.HttpResult;
import com.zaldavan.video.model.entity.HomeEntity;

import io.reactivex.functions.Consumer;

public class HomeSaveConsumer implements Consumer<HttpResult<HomeEntity>> {

    public final HomePresenter presenter;

    public HomeSaveConsumer(HomePresenter mPresenter) {
        presenter = mPresenter;
    }

    @Override
    public void accept(HttpResult<HomeEntity> result) throws Exception {
        // code 为 1 时把首页数据写入本地数据库
        if (result != null && result.getCode() == 1) {
            presenter.saveHome(result.getData());
        }
    }
}
