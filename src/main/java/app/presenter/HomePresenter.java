/*
 * Drives the home screen. loadHome fetches home data, caches it through HomeSaveConsumer and then
 * passes the result on to HomeObserver. The notice and reward requests go straight to their own
 * observers. saveHome, called by the consumer, rewrites the LitePal tables for banners,
 * navigations, hot items, latest items and both adverts from one response.
 */
package app.presenter;

import app.helper.Preconditions;
import app.helper.SchedulerTransformers;
import app.video.mvp.BasePresenter;
import app.view.HomeView;

import com.zaldavan.video.model.entity.HomeBannerBean;
import com.zaldavan.video.model.entity.HomeClassifyBean;
import com.zaldavan.video.model.entity.HomeEntity;
import com.zaldavan.video.model.entity.HomeHotsAdvBean;
import com.zaldavan.video.model.entity.HomeHotsBean;
import com.zaldavan.video.model.entity.HomeLatestAdvBean;
import com.zaldavan.video.model.entity.HomeLatestBean;

import org.litepal.LitePal;

public class HomePresenter extends BasePresenter<HomeView> {

    public void loadHome() {
        // doOnNext sits upstream of the transformer and the lifecycle binding, so the cache is
        // written for each emitted result before that result reaches HomeObserver.
        apiService.getHomeData()
                .doOnNext(new HomeSaveConsumer(this))
                .compose(SchedulerTransformers.getTransformer())
                .compose(getView().bindToLifecycle())
                .subscribe(new HomeObserver(this));
    }

    /**
     * The notice and reward requests leave both the loading indicator and the local cache alone.
     */
    public void loadNotice() {
        apiService.getNotice()
                .compose(SchedulerTransformers.getTransformer())
                .compose(getView().bindToLifecycle())
                .subscribe(new HomeNoticeObserver(this));
    }

    public void claimReward() {
        apiService.claimReward()
                .compose(SchedulerTransformers.getTransformer())
                .compose(getView().bindToLifecycle())
                .subscribe(new HomeRewardObserver(this));
    }

    /**
     * Replaces the cached home data. All six tables are cleared first so no rows from an earlier
     * response survive. The two advert beans are then saved without a check, and each list is
     * saved only when it passes Preconditions.isNotEmpty.
     */
    public final void saveHome(HomeEntity data) {
        // 清空所有数据
        LitePal.deleteAll(HomeBannerBean.class);
        LitePal.deleteAll(HomeClassifyBean.class);
        LitePal.deleteAll(HomeHotsBean.class);
        LitePal.deleteAll(HomeHotsAdvBean.class);
        LitePal.deleteAll(HomeLatestBean.class);
        LitePal.deleteAll(HomeLatestAdvBean.class);
        // 存储广告数据
        data.getHots_advert().save();
        data.getNews_advert().save();
        // 存储其他数据
        if (Preconditions.isNotEmpty(data.getBanner())) {
            // A list that fails its isNotEmpty check leaves its table empty, because the deleteAll
            // calls above have already removed the old rows.
            for (HomeBannerBean bean : data.getBanner()) {
                bean.save();
            }
        }
        if (Preconditions.isNotEmpty(data.getNavigations())) {
            for (HomeClassifyBean bean : data.getNavigations()) {
                bean.save();
            }
        }
        if (Preconditions.isNotEmpty(data.getHots())) {
            for (HomeHotsBean bean : data.getHots()) {
                bean.save();
            }
        }
        if (Preconditions.isNotEmpty(data.getNews())) {
            for (HomeLatestBean bean : data.getNews()) {
                bean.save();
            }
        }
    }

}
