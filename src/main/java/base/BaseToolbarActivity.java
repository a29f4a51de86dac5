/*
 * Base for MVP activities whose layout holds a Toolbar with id toolbar and a TextView with id
 * toolbar_title. setContentView and the layout-taking setupToolbar overloads call
 * super.setContentView and then the four-argument setupToolbar. That method wires the navigation
 * icon, a navigation click that calls closeActivity, the title view and the menu. onCreate
 * attaches the @PresenterBinding presenter and runs initParams, binding, initData, initView and
 * status-bar setup, and onDestroy detaches the presenter.
 */
package base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.zaldavan.video.widgets.dialog.CustomerProgress;

import app.helper.StatusBarUtils;
import app.video.mvp.BasePresenter;
import app.video.mvp.BaseView;
import app.video.mvp.PresenterBinding;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.orhanobut.logger.Logger;
import rx.subjects.BehaviorSubject;

import ys.lkvideo.lkxd.R;

public abstract class BaseToolbarActivity<P extends BasePresenter>
        extends RxAppCompatActivity
        implements BaseView, Toolbar.OnMenuItemClickListener {

  public CustomerProgress progress;
  public Toolbar toolbar;
  public TextView titleView;

  public P presenter;
  public Context context;

  public Toast toast;

  public final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject
          .create();

  @Override public void setContentView(@LayoutRes int layoutResID) {
    // With these defaults, toolbarTitle -1 leaves the title view untouched, menuRes -1 only clears
    // the menu, and navIconType 0 shows the back arrow.
    setupToolbar(layoutResID, -1, -1, 0);
  }

  /**
   * Always clears the current menu first, so a value of 0 or below just removes it. A positive id
   * inflates the menu and routes item clicks to onMenuItemClick. Nothing happens before the
   * toolbar is found.
   */
  public void setMenuRes(int menuRes) {
    if (toolbar != null) {
      toolbar.getMenu().clear();
      if (menuRes > 0) {
        toolbar.inflateMenu(menuRes);
        toolbar.setOnMenuItemClickListener(this);
      }
    }
  }

  public void setupToolbar(int layoutResID, int toolbarTitle, int navIconType) {
    setupToolbar(layoutResID, toolbarTitle, -1, navIconType);
  }

  public void setupToolbar(int layoutResID, int toolbarTitle, int menuRes, int navIconType) {
    setupToolbar(layoutResID, toolbarTitle, menuRes, navIconType, "");
  }

  public void setupToolbar(int layoutResID, int toolbarTitle, int menuRes, int navIconType, String bootom_title) {
    super.setContentView(layoutResID);
    setupToolbar(toolbarTitle, menuRes, navIconType, bootom_title);
  }

  /**
   * navIconType 2 skips all toolbar setup and leaves toolbar and titleView null. Any other value
   * still sets the navigation click listener, and only 0 also sets the back-arrow icon.
   * bootom_title goes to the Toolbar's own title, and toolbarTitle goes to titleView.
   */
  public void setupToolbar(int toolbarTitle, int menuRes, int navIconType, String bootom_title) {
    if (navIconType == 2) {
      return;
    }

    toolbar = findViewById(R.id.toolbar);
    toolbar.setTitle(bootom_title);
    titleView = findViewById(R.id.toolbar_title);

    if (navIconType == 0) {
      toolbar.setNavigationIcon(R.mipmap.ic_arrow_back);
    }
    toolbar.setNavigationOnClickListener(new ToolbarNavClickListener(this));

    // Boxing to Integer selects setTitle(Object), which treats the value as a string resource id
    // and applies it only when it is positive.
    setTitle(Integer.valueOf(toolbarTitle));
    setMenuRes(menuRes);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    context = this;
    if (createPresenter() != null) {
      presenter = createPresenter();
      presenter.attachView(this);
    }
    initParams(savedInstanceState);
    ButterKnife.bind(this);
    initData();
    initView();
    initStatusBar();
  }

  public abstract void initParams(Bundle savedInstanceState);

  /**
   * Returns false, so menu clicks stay unhandled unless a subclass overrides this.
   */
  @Override public boolean onMenuItemClick(MenuItem item) {
    return false;
  }

  @Override public void showToast(String msg) {
    if (!TextUtils.isEmpty(msg))
      showLongToast(msg);
  }

  /**
   * Uses the same lookup as the other base classes: when the annotation is missing or
   * instantiation fails, it logs and returns null.
   */
  public final P createPresenter() {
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

  public void closeActivity() {
    finish();
  }

  @Override public LifecycleProvider getLifecycleProvider() {
    return this;
  }

  @Override public void hideLoading() {
    if (progress != null && progress.isShowing()) {
      progress.dismiss();
    }
  }

  public void initStatusBar() {
    StatusBarUtils.setMarshmallowLightStatusBar(this, true);
  }


  public abstract void initView();

  public abstract void initData();

  /**
   * An Integer is used as a string resource id and ignored unless it is positive and titleView
   * exists. A CharSequence is set as the text directly.
   */
  public void setTitle(Object title) {
    if (title instanceof Integer) {
      Integer integer = (Integer) title;
      if (integer > 0 && titleView != null) {
        titleView.setText((int) title);
      }
    } else if (title instanceof CharSequence) {
      titleView.setText((CharSequence) title);
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    if (presenter != null) {
      presenter.detachView();
    }
  }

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
   * The text of the single Toast is swapped in place, and show is skipped while the toast is
   * already visible.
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
