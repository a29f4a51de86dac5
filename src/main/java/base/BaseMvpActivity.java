/*
 * Base for MVP screens on RxAppCompatActivity. onCreate attaches the presenter named by
 * @PresenterBinding, then runs initParams, ButterKnife binding, initData, initView and status-bar
 * setup in that order, and onDestroy detaches the presenter. It serves BaseView with one reusable
 * long Toast and a loading dialog, and returns itself as the Rx lifecycle provider.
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

import app.helper.StatusBarUtils;
import app.video.mvp.BasePresenter;
import app.video.mvp.BaseView;
import app.video.mvp.PresenterBinding;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.orhanobut.logger.Logger;

public abstract class BaseMvpActivity<P extends BasePresenter>
        extends RxAppCompatActivity
        implements BaseView {

  public CustomerProgress progress;

  public P presenter;
  public Context context;

  public Toast toast;

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    context = this;
    if (createPresenter() != null) {
      presenter = createPresenter();
      presenter.attachView(this);
    }
    // Bound fields are still null inside initParams, and initData runs before initView.
    initParams(savedInstanceState);
    ButterKnife.bind(this);
    initData();
    initView();
    initStatusBar();
  }

  public abstract void initParams(Bundle savedInstanceState);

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
  }

  @Override public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
  }

  /**
   * Each call dismisses any earlier dialog and shows a fresh CustomerProgress, so only one is kept
   * and hideLoading dismisses that one.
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
   * Reuses one application-context Toast by replacing its text and duration. show is skipped while
   * its view is already on screen, so a new message changes the visible text instead of queueing a
   * second toast.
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
}
