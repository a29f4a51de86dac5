/*
 * Base for MVP activities that host a GSYBaseVideoPlayer subclass and receive its VideoAllCallBack
 * events. onCreate attaches the @PresenterBinding presenter and runs initParams, binding, then
 * initView before initData. A subclass calls initVideo to create the OrientationUtils helper, and
 * onVideoEventL then enables rotation and sets isVideoInited. That flag gates configuration-change
 * and release handling. onPause and onResume forward to the current player and keep the helper's
 * paused flag and isPaused in step.
 */
package base;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.zaldavan.video.widgets.dialog.CustomerProgress;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import app.helper.StatusBarUtils;
import app.video.mvp.BasePresenter;
import app.video.mvp.BaseView;
import app.video.mvp.PresenterBinding;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.orhanobut.logger.Logger;

public abstract class BaseVideoActivity<P extends BasePresenter, T extends GSYBaseVideoPlayer> extends RxAppCompatActivity implements BaseView, VideoAllCallBack {

  public CustomerProgress progress;

  public OrientationUtils orientationUtils;
  public P presenter;
  public Context context;

  public Toast toast;

  /**
   * isVideoInited is set only by onVideoEventL. isPaused follows onPause and onResume, so
   * onConfigurationChanged ignores changes while the activity is paused.
   */
  public boolean isVideoInited, isPaused;

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    context = this;
    if (createPresenter() != null) {
      presenter = createPresenter();
      presenter.attachView(this);
    }
    initParams(savedInstanceState);
    ButterKnife.bind(this);
    // Here initView precedes initData, the reverse of the other base activities.
    initView();
    initData();
    initStatusBar();
  }

  public abstract void initParams(Bundle savedInstanceState);

  @Override public void onPause() {
    super.onPause();
    // getVideoPlayer must return a non-null player by the first onPause or onResume, because the
    // result is used without a check.
    getVideoPlayer().getCurrentPlayer().onVideoPause();

    if (orientationUtils != null)
      orientationUtils.setPaused(true);
    isPaused = true;
  }

  @Override public void onResume() {
    super.onResume();
    getVideoPlayer().getCurrentPlayer().onVideoResume();

    if (orientationUtils != null)
      orientationUtils.setPaused(false);
    isPaused = false;
  }

  @Override public void showToast(String msg) {
    if (!TextUtils.isEmpty(msg))
      showLongToast(msg);
  }

  public final P createPresenter() {
    PresenterBinding presenterBinding = getClass().getAnnotation(PresenterBinding.class);
    Class<P> modelType = null;
    if (presenterBinding != null) {
      modelType = (Class<P>) presenterBinding.value();
    }

    try {
      presenter = modelType.newInstance();
      return presenter;
    } catch (Exception e) {
      Logger.e("Presenter创建失败！检查是否声明了@CreatePresenter(xx.class)注解");
    }
    return null;
  }

  public void initStatusBar() {
    StatusBarUtils.setMarshmallowLightStatusBar(this, true);
  }

  @Override public LifecycleProvider getLifecycleProvider() {
    return this;
  }

  @Override public void hideLoading() {
    if (progress != null && progress.isShowing()) {
      progress.dismiss();
    }
  }

  public abstract void initView();

  public abstract void initData();

  @Override public void onDestroy() {
    super.onDestroy();
    if (presenter != null) {
      presenter.detachView();
    }
    // The player is released only if onVideoEventL has run. orientationUtils listeners are dropped
    // whenever a helper exists.
    if (isVideoInited) {
      getVideoPlayer().getCurrentPlayer().release();
    }
    if (orientationUtils != null) {
      orientationUtils.releaseListener();
    }
  }

  @Override public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // The player gets the new configuration only after onVideoEventL and while not paused,
    // together with the helper and both bar flags.
    if (isVideoInited && !isPaused) {
      getVideoPlayer().onConfigurationChanged(this, newConfig, orientationUtils, isActionBarShown(), isStatusBarShown());
    }
  }

  /**
   * Each call replaces any shown dialog with a new CustomerProgress, and hideLoading dismisses the
   * current one.
   */
  public void showProgress() {
    if (progress == null) {
      progress = new CustomerProgress(this, "加载中,请稍后");
    } else {
      progress.dismiss();
      progress = new CustomerProgress(this, "加载中,请稍后");
    }
    if (!progress.isShowing()) {
      progress.show();
    }
  }

  /**
   * One Toast is reused. While its view is still shown, the text changes in place and show is
   * skipped.
   */
  public void showLongToast(String msg) {
    if (toast == null) {
      toast = Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG);
    } else {
      toast.setText(msg);
      toast.setDuration(Toast.LENGTH_LONG);
    }
    if (toast.getView().isShown()) {
      return;
    }
    toast.show();
  }

  public abstract T getVideoPlayer();

  /**
   * Both flags default to true and are passed to onConfigurationChanged and startWindowFullscreen;
   * subclasses can override them.
   */
  public boolean isActionBarShown() {
    return true;
  }

  public boolean isStatusBarShown() {
    return true;
  }

  public abstract boolean isPlayEnabled();

  /**
   * Defaults to false; onVideoEventL keeps rotation disabled while this returns true.
   */
  public boolean isVideoLocked() {
    return false;
  }

  public void startFullscreen() {
    // Unless getIsLand() already returns 1, resolveByClick runs first. orientationUtils must exist, so
    // initVideo has to have run.
    if (orientationUtils.getIsLand() != 1) {
      orientationUtils.resolveByClick();
    }
    // The fullscreen window gets the same action-bar and status-bar flags as configuration
    // changes.
    getVideoPlayer().startWindowFullscreen(this, isActionBarShown(), isStatusBarShown());
  }

  /**
   * Creates the helper disabled, so rotation stays off until onVideoEventL enables it. It also
   * makes the player's fullscreen button call startFullscreen and then onFullscreenClick. It must
   * run before the player raises onVideoEventL.
   */
  public void initVideo() {
    orientationUtils = new OrientationUtils(this, getVideoPlayer());
    orientationUtils.setEnable(false);

    if (getVideoPlayer().getFullscreenButton() != null) {
      getVideoPlayer().getFullscreenButton().setOnClickListener(new FullscreenClickListener(this));
    }
    GSYVideoType.setShowType(4);
  }

  public abstract void onFullscreenClick();

  @Override public void onVideoEventA(String url, Object... objects) {
  }

  @Override public void onVideoEventB(String url, Object... objects) {
  }

  @Override public void onVideoEventC(String url, Object... objects) {
  }

  @Override public void onVideoEventD(String url, Object... objects) {
  }

  @Override public void onVideoEventE(String url, Object... objects) {
  }

  @Override public void onVideoEventF(String url, Object... objects) {
  }

  @Override public void onVideoEventG(String url, Object... objects) {
  }

  @Override public void onVideoEventH(String url, Object... objects) {
  }

  /**
   * Calls backToProtVideo on the helper when one exists. Of the video events, only this one and
   * onVideoEventL do anything here; the rest are empty hooks.
   */
  @Override public void onVideoEventI(String url, Object... objects) {
    if (orientationUtils != null) {
      orientationUtils.backToProtVideo();
    }
  }

  @Override public void onVideoEventJ(String url, Object... objects) {
  }

  @Override public void onVideoEventK(String url, Object... objects) {
  }

  @Override public void onVideoEventL(String url, Object... objects) {
    if (orientationUtils != null) {
      // Rotation follows the device only when isPlayEnabled is true and isVideoLocked is false.
      orientationUtils.setEnable(isPlayEnabled() && !isVideoLocked());
    } else {
      // Reaching this event before initVideo has created the helper throws.
      throw new NullPointerException("initVideo() or initVideoBuilderMode() first");
    }
    // Set after the check, so a thrown exception leaves isVideoInited false and onDestroy won't
    // release the player.
    isVideoInited = true;
  }

  @Override public void onVideoEventN(String url, Object... objects) {
  }

  @Override public void onVideoEventO(String url, Object... objects) {
  }

  @Override public void onVideoEventQ(String url, Object... objects) {
  }

  @Override public void onVideoEventR(String url, Object... objects) {
  }

  @Override public void onVideoEventS(String url, Object... objects) {
  }

  @Override public void onVideoEventT(String url, Object... objects) {
  }

  @Override public void onVideoEventV(String url, Object... objects) {
  }

  @Override public void onAdFinished(String url, Object... objects) {
  }

  @Override public void onVideoPrepared(String url, Object... objects) {
  }

  @Override public void onVideoStart(String url, Object... objects) {
  }

  @Override public void onBackPressed() {
    // The helper gets its back handling first. If backFromWindowFull consumes the press,
    // super.onBackPressed is skipped.
    if (orientationUtils != null) {
      orientationUtils.backToProtVideo();
    }
    if (GSYVideoManager.backFromWindowFull(BaseVideoActivity.this)) {
      return;
    }
    super.onBackPressed();
  }
}
