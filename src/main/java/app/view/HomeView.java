package app.view;

import com.zaldavan.video.model.entity.HomeEntity;
import com.zaldavan.video.model.entity.NoticeEntity;

import app.video.mvp.BaseView;

/**
 * View of HomePresenter (HomeFragment).
 */
public interface HomeView extends BaseView {

    void showHome(HomeEntity data);

    void showNotice(NoticeEntity data);

    void showReward(Integer reward);
}
