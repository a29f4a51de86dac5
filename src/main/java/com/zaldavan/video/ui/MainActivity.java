/*
 * Hosts the app's three bottom tabs (home, video square, mine) in one container and switches
 * between them by hiding and showing fragments whenever the radio group's checked button changes.
 * initParams keeps the restore bundle and registers for bus events. initView starts the upgrade
 * check and the network listener. initData either selects home or takes back the fragments a
 * restore brought with it, then sizes the tab icons. Bus events drive the activity afterwards: a
 * link event selects the video tab with a value, update-progress events drive the upgrade dialog,
 * and an expired token opens login. onDestroy undoes both registrations.
 */
package com.zaldavan.video.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.zaldavan.video.app.AppApplication;
import com.zaldavan.video.model.entity.UpgradeEntity;
import com.zaldavan.video.model.event.AppUpdateEvent;
import com.zaldavan.video.model.event.LinkEvent;
import com.zaldavan.video.model.event.TokenOverTimeEvent;
import com.zaldavan.video.model.event.UpdateProgressEvent;
import com.zaldavan.video.ui.activity.LoginActivity;
import com.zaldavan.video.ui.fragment.HomeFragment;
import com.zaldavan.video.ui.fragment.MineFragment;
import com.zaldavan.video.ui.fragment.VideoSquareFragment;

import app.common.util.ActivityStack;
import app.common.util.DensityUtils;
import app.common.util.ExitHelper;
import app.common.util.PushHelper;
import app.common.util.VersionUtils;
import app.helper.StatusBarUtils;
import app.helper.UpdateDialog;
import app.video.mvp.PresenterBinding;
import app.presenter.UpgradePresenter;
import app.video.core.receiver.NetworkReceiver;
import base.BaseMvpActivity;
import app.video.core.view.UpgradeView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ys.lkvideo.lkxd.R;

/**
 * Listens to its own radio group for tab switches and serves as the upgrade view, so the presenter
 * can hand the check result back through showUpgrade.
 */
@PresenterBinding(UpgradePresenter.class)
public class MainActivity extends BaseMvpActivity<UpgradePresenter> implements RadioGroup.OnCheckedChangeListener, UpgradeView {

    @BindView(R.id.fl_content)
    public FrameLayout flContent;
    @BindView(R.id.rg_menu)
    public RadioGroup rgMenu;
    @BindView(R.id.rb_home)
    public RadioButton rbHome;
    @BindView(R.id.rb_video_square)
    public RadioButton rbVideoSquare;
    @BindView(R.id.rb_mine)
    public RadioButton rbMine;
    /**
     * Each tab fragment is created only the first time its tab is picked, or recovered by tag
     * after a restore; null means it does not exist yet.
     */
    public HomeFragment homeFragment;
    public VideoSquareFragment videoSquareFragment;
    public MineFragment mineFragment;
    public FragmentTransaction transaction;
    public FragmentManager fragmentManager;
    /**
     * Non-null only when the activity is being recreated; initData uses it to choose between
     * checking home and looking the fragments up by tag.
     */
    public Bundle savedState;
    public ExitHelper exitHelper;
    /**
     * Edge length in pixels for every tab icon, computed in initData from 25dp before any
     * setTabIcon call.
     */
    public int iconSize;
    /**
     * Last value from a LinkEvent, handed to the video square tab when it is next selected; null
     * until such an event arrives.
     */
    public String linkValue;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    public final void setTabIcon(int drawableId, RadioButton rbButton) {
        // setCompoundDrawables draws with whatever bounds the drawable already has, so they are
        // set here; putting it in the top slot places the icon above the label.
        Drawable drawable = getResources().getDrawable(drawableId);
        drawable.setBounds(0, 0, iconSize, iconSize);
        rbButton.setCompoundDrawables(null, drawable, null, null);
    }

    @Override
    public void initParams(Bundle bundle) {
        setContentView(R.layout.activity_main);
        EventBus.getDefault().register(this);
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        savedState = bundle;
    }

    /**
     * Hides every tab fragment that exists and is attached, so only the one shown later in the
     * same transaction stays visible; the null checks cover tabs never opened.
     */
    public final void hideFragments(FragmentTransaction transaction) {
        if (homeFragment != null && homeFragment.isAdded()) {
            transaction.hide(homeFragment);
        }
        if (videoSquareFragment != null && videoSquareFragment.isAdded()) {
            transaction.hide(videoSquareFragment);
        }
        if (mineFragment != null && mineFragment.isAdded()) {
            transaction.hide(mineFragment);
        }
    }

    /**
     * 提示新版本下载
     */
    public AlertDialog updateDialog;

    @Override
    public void showUpgrade(UpgradeEntity msg, String url) {
        // The trailing 0 marks this dialog as the source that onProgressEvent matches against
        // fromWhere.
        updateDialog = UpdateDialog.showUpdateDialog(this, url, msg.getUrl(), 0);
    }

    @Override
    public void initStatusBar() {
        //初始化推送
        PushHelper.init(this, null);
        StatusBarUtils.setStatusBarDarkMode(this, true);
    }

    @Override
    public void initView() {
        // Created here so onBackPressed has it; while it is still null, back presses do nothing.
        exitHelper = new ExitHelper(this);
        // The installed version code is sent with the platform string so the server can decide
        // whether an upgrade is offered.
        int versionCode = VersionUtils.getVersionCode(this);
        // The result comes back through showUpgrade.
        presenter.checkUpgrade("android", versionCode);
        registerNetworkReceiver();
    }

    @Override
    public void initData() {
        // The listener is attached before setChecked below, so checking home fires
        // onCheckedChanged and adds the home fragment.
        rgMenu.setOnCheckedChangeListener(this);
        // Only on a fresh start. On a restore, the selection is left as it is, and the tabs the
        // fragment manager brought back are taken up again, so switching hides them rather than
        // adding new ones on top.
        if (savedState == null) {
            rbHome.setChecked(true);
        } else {
            homeFragment = (HomeFragment) fragmentManager.findFragmentByTag("home");
            videoSquareFragment = (VideoSquareFragment) fragmentManager.findFragmentByTag("video");
            mineFragment = (MineFragment) fragmentManager.findFragmentByTag("mine");
        }
        iconSize = DensityUtils.dpToPx(this, 25.0F);
        setTabIcon(R.drawable.main_selector_tab_home, rbHome);
        setTabIcon(R.drawable.main_selector_tab_video_square, rbVideoSquare);
        setTabIcon(R.drawable.main_selector_tab_mine, rbMine);
    }

    public NetworkReceiver networkReceiver;

    /**
     * 断网监听
     */
    public void registerNetworkReceiver() {
        // Kept in a field so onDestroy can unregister the same instance.
        networkReceiver = new NetworkReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        context.registerReceiver(networkReceiver, intentFilter);
    }

    @Override
    public void onBackPressed() {
        // super is never called, so the back press is always consumed; when shouldExit answers no,
        // the activity simply stays.
        if (exitHelper != null && exitHelper.shouldExit()) {
            finish();
            // After finishing itself, it keeps closing the top of the activity stack until it is
            // empty, writing sp_is_continue as false on each pass.
            Activity topActivity = ActivityStack.getTopActivity();
            while (topActivity != null) {
                ActivityStack.finishActivity(topActivity);
                AppApplication.getSpCache().put("sp_is_continue", false);
                topActivity = ActivityStack.getTopActivity();
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        // A new transaction is begun on every switch because one that has already been committed
        // cannot be committed again.
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        switch (id) {
            case R.id.rb_home:
                if (homeFragment == null) {
                    // The tag must match the one initData looks up, so a restored instance is
                    // found instead of a second one being added.
                    homeFragment = HomeFragment.newInstance("home");
                    transaction.add(R.id.fl_content, homeFragment, "home");
                }
                transaction.show(homeFragment);
                break;
            case R.id.rb_video_square:
                if (videoSquareFragment == null) {
                    // On the first visit linkValue goes in through the factory; on later visits it
                    // replaces the fragment's arguments under "video_param".
                    videoSquareFragment = VideoSquareFragment.newInstance(linkValue);
                    transaction.add(R.id.fl_content, videoSquareFragment, "video");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("video_param", linkValue);
                    videoSquareFragment.setArguments(bundle);
                }
                transaction.show(videoSquareFragment);
                break;
            case R.id.rb_mine:
                if (mineFragment == null) {
                    mineFragment = MineFragment.newInstance("mine");
                    transaction.add(R.id.fl_content, mineFragment, "mine");
                }
                transaction.show(mineFragment);
                break;
        }
        transaction.commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //解除注册
        EventBus.getDefault().unregister(this);
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
        }
        // After cleanup the whole process is killed and the VM exited, so nothing of the app keeps
        // running once this screen is destroyed.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(UpdateProgressEvent event) {
        // Forwards each watch-progress event's video id and time to the presenter; POSTING runs
        // this on whatever thread posted the event.
        presenter.reportWatch(event.getVid(), event.getTime());
    }

    //更新下载进度
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onProgressEvent(AppUpdateEvent updateEvent) {
        // fromWhere 0 matches the 0 passed to UpdateDialog in showUpgrade. Events from other
        // sources are ignored.
        if (updateEvent.getFromWhere() == 0 && updateDialog != null) {
            // The percentage is formatted into the positive button's text, e.g. progress 42 is
            // passed as "42%".
            UpdateDialog.positiveButton.setText(getString(R.string.update_download_progress, updateEvent.getProgress() + "%"));
            //下载完成
            if (updateEvent.getProgress() == 100) {
                // At 100 the dialog is closed and this activity finishes.
                updateDialog.dismiss();
                finish();
            }

            // Early progress hides the cancel button: 5 hides it, while 0 or 10 leaves its
            // visibility unchanged.
            if (updateEvent.getProgress() > 0 && updateEvent.getProgress() < 10) {
                updateDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setVisibility(View.GONE);
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(LinkEvent event) {
        // Stored before checking the tab, so onCheckedChanged, fired by the check, already sees
        // the new value.
        linkValue = event.getLink_value();
        rbVideoSquare.setChecked(true);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(TokenOverTimeEvent event) {
        // Login is opened on top; this activity is not finished.
        showToast("请先登录");
        LoginActivity.launch(this);
    }

}
