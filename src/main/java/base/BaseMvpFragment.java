/*
 * Base for MVP fragments with lazy data loading. onCreate attaches the presenter named by
 * @PresenterBinding, and onCreateView inflates and binds the layout once. onActivityCreated marks
 * the view ready and wires events, and setUserVisibleHint drives lazyLoad and onInvisible.
 * initData runs at most once per instance, only after the view is ready and the fragment is
 * visible. onDestroy unbinds ButterKnife and detaches the presenter.
 */
package base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zaldavan.video.widgets.dialog.CustomerProgress;

import app.helper.ToastUtil;
import app.video.mvp.BasePresenter;
import app.video.mvp.BaseView;
import app.video.mvp.PresenterBinding;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.orhanobut.logger.Logger;
import rx.subjects.BehaviorSubject;

/**
 * Fragment基类
 */

public abstract class BaseMvpFragment<P extends BasePresenter> extends RxFragment
        implements BaseView {
  public P presenter;

  public CustomerProgress progress;

  public final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

  public View rootView;
  public Unbinder unbinder;
  public boolean isViewCreated;
  public boolean isVisibleToUser;
  /**
   * Starts true and is cleared by lazyLoad right after initData, which blocks repeated loads.
   */
  public boolean needsInit = true;

  @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                               @Nullable Bundle savedInstanceState) {
    // rootView is kept for the fragment's lifetime. A later request after onDestroyView gets the
    // same tree back without re-inflating, re-binding or calling initView.
    if (rootView == null) {
      rootView = createView(inflater, container, savedInstanceState);
      unbinder = ButterKnife.bind(this, rootView);
      initView();
    }
    return rootView;
  }

  public abstract View createView(LayoutInflater inflater, @Nullable ViewGroup container,
                                  @Nullable Bundle savedInstanceState);

  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    isViewCreated = true;
    initEvent();
  }

  public abstract void initView();

  public abstract void initEvent();

  public abstract void initData();

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (createPresenter() != null) {
      presenter = createPresenter();
      presenter.attachView(this);
    }
  }

  /**
   * Returns a new instance on each call. It returns null after logging when the annotation is
   * missing or the class can't be instantiated.
   */
  public P createPresenter() {
    PresenterBinding presenterBinding = getClass().getAnnotation(PresenterBinding.class);
    Class<P> modelType = null;
    if (presenterBinding != null) {
      modelType = (Class<P>) presenterBinding.value();
    }

    try {
      return modelType.newInstance();
    } catch (Exception e) {
      Logger.e("Presenter创建失败!，检查是否声明了@CreatePresenter(xx.class)注解");
    }
    return null;
  }

  @Override public void onDestroy() {
    super.onDestroy();
    if (unbinder != null) {
      unbinder.unbind();
    }
    if (presenter != null) {
      presenter.detachView();
    }
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
  }

  /**
   * Replays a true visibility hint on resume. A ViewPager can set the hint before
   * onActivityCreated, when lazyLoad still sees isViewCreated false, and this second call lets
   * initData run once the view exists.
   */
  @Override public void onResume() {
    super.onResume();
    if (getUserVisibleHint()) {
      setUserVisibleHint(true);
    }
  }

  /**
   * Reads the hint back after the super call, so isVisibleToUser mirrors the stored hint. Every
   * false hint calls onInvisible, even before the view exists.
   */
  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    if (getUserVisibleHint()) {
      this.isVisibleToUser = true;
      lazyLoad();
    } else {
      this.isVisibleToUser = false;
      onInvisible();
    }
  }

  public void lazyLoad() {
    if (isViewCreated && isVisibleToUser && needsInit) {
      initData();
      needsInit = false;
    }
  }

  public abstract void onInvisible();

  @Override public LifecycleProvider getLifecycleProvider() {
    return this;
  }

  @Override public void showToast(String msg) {
    if (!TextUtils.isEmpty(msg))
      ToastUtil.showToast(msg);
  }

  /**
   * Replaces any existing dialog with a new one tied to getActivity() and shows it; hideLoading
   * dismisses whichever one is current.
   */
  public void showProgress() {
    if (progress == null) {
      progress = new CustomerProgress(getActivity(), "加载中,请稍后");
    } else {
      progress.dismiss();
      progress = new CustomerProgress(getActivity(), "加载中,请稍后");
    }
    if (!progress.isShowing()) {
      progress.show();
    }
  }

  @Override public void hideLoading() {
    if (progress != null && progress.isShowing()) {
      progress.dismiss();
    }
  }
}
