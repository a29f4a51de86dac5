/*
 * Robolectric tests drive the Mine tab of MainActivity, the customer-service web page and
 * AccountInfoActivity against the test server reached through api(). Most tests first create a
 * session with newMember or a device login through signIn, which saves the account and refreshes
 * the client's Authorization. They then build activities and check their views, toasts and the
 * screens they start, read one at a time through started(). openMine holds the network while the
 * tab is clicked so that its first requests finish before the test goes on.
 */
package com.zaldavan.video.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.zaldavan.video.app.AppApplication;
import com.zaldavan.video.http.converter.HttpResult;
import com.zaldavan.video.model.entity.LoginBean;
import com.zaldavan.video.model.event.UpdateUserEvent;
import com.zaldavan.video.ui.MainActivity;
import com.zaldavan.video.ui.fragment.MineFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;

import javax.imageio.ImageIO;

import app.helper.LoginUtil;
import app.video.http.ApiClient;
import cn.finalteam.rxgalleryfinal.ui.activity.MediaActivity;
import testsupport.AppTestBase;
import ys.lkvideo.lkxd.R;

/** Issue 10: the Mine tab, customer service and the account info screen, against the backend stand-in. */
public class MineAccountTest extends AppTestBase {

    @Before
    public void noSessionLeftFromAnEarlierTest() {
        // Runs before every test so the client's Authorization is rebuilt from whatever login
        // state is saved now; the failed-load test relies on there being no session when it opens
        // the tab.
        ApiClient.getInstance().refreshAuthorization();
    }


    /** The session a login leaves behind (saved account, Authorization header), as the app's login consumers keep it. */
    static LoginBean signIn(HttpResult<LoginBean> login) {
        // A code of 1 means the login succeeded; the server's message is passed as the assertion
        // text so a refusal reports why.
        assertEquals(login.getMsg(), 1, login.getCode());
        // The account is saved first and the header refreshed after it, so the header can reflect
        // the new account and not the previous one.
        LoginUtil.saveLoginInfo(login.getData());
        ApiClient.getInstance().refreshAuthorization();
        return login.getData();
    }

    /** A newly registered user (password pass1234) with its session, so tests that change an account share none. */
    static LoginBean newMember() {
        // A base-36 nanoTime suffix makes the name unlikely to repeat across tests and runs, e.g.
        // nanoTime 1000 gives "rs", so the name is "urs".
        String name = "u" + Long.toString(System.nanoTime(), 36);
        // The password is passed twice, as entry and confirmation, and the last argument is left
        // empty.
        return signIn(api().register(name, "pass1234", "pass1234", "").blockingFirst());
    }

    static String newPhone() {
        // Builds an 11-digit number starting with 135 from the microsecond clock modulo 10^8,
        // zero-padded to eight digits; e.g. nanoTime 123456789000 gives 123456789 microseconds,
        // modulo 10^8 is 23456789, so 13523456789.
        return String.format("135%08d", System.nanoTime() / 1000 % 100_000_000);
    }

    /** The next screen of the app that is started (system dialogs such as permission requests are passed over). */
    static Intent started() {
        // A one-element array lets the lambda keep the intent it polled, since a lambda can't
        // assign a local variable.
        Intent[] next = new Intent[1];
        // Each poll pops one started intent; intents without a component, such as the permission
        // dialog's, are dropped, and polling goes on until one names a screen.
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && next[0].getComponent() != null);
        return next[0];
    }

    static void assertStarted(Class<? extends Activity> screen) {
        // Intents carry only the component's class name, so the names are compared rather than the
        // classes.
        assertEquals(screen.getName(), started().getComponent().getClassName());
    }


    static void waitForToast(String text) {
        // Passes only once the latest toast has exactly this text; earlier toasts with other text
        // don't satisfy it.
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Opens the tab; its first requests are answered before it returns, so none lands after a later sign-in. */
    static MineFragment openMine(MainActivity main) {
        // Clicking while the network is held queues the tab's first requests, and releasing lets
        // them complete before this method returns, so no late answer can overwrite a later
        // sign-in.
        holdNetwork();
        main.rbMine.performClick();
        releaseNetwork();
        waitUntil(() -> main.mineFragment.getView() != null);
        // Screens started while the tab opened are cleared, so a later started() sees only what
        // the test's own clicks start.
        drainStarted();
        return main.mineFragment;
    }

    @Test
    public void mineShowsTheSavedAccountAdvertAndNoticeAndRefreshesOnUpdateUserEvent() {
        LoginBean me = newMember();
        api().claimReward().blockingFirst(); // today's login reward is taken before the home tab asks for it
        // Gold is read after the reward is claimed, so it is the amount the tab should show when
        // it loads.
        String gold = String.valueOf(api().getUserProfile().blockingFirst().getData().getGold());
        MineFragment mine = openMine(Robolectric.buildActivity(MainActivity.class).setup().get());
        // the tab shows the account as the server now has it (user/info), with the advert and the notice (user)
        waitUntil(() -> shadowOf(mine.webNotice).getLastLoadDataWithBaseURL() != null && mine.ivAdv.getDrawable() != null
                && mine.tvCoin.getText().toString().equals(gold));

        assertEquals(me.getUsername(), mine.tvName.getText().toString());
        assertEquals("未开通", mine.tvVip.getText().toString());
        assertEquals("绑定手机号", mine.tvBind.getText().toString());
        assertEquals(View.VISIBLE, mine.ivAdv.getVisibility());
        // The notice is the server's HTML, loaded into the web view as data rather than as a URL.
        assertEquals("<p>VIP会员可免费观看全部付费视频。</p>", shadowOf(mine.webNotice).getLastLoadDataWithBaseURL().data);

        // the account changes on the server; another screen posts UpdateUserEvent
        api().updateNickName("新名字", "").blockingFirst();
        // Nothing touches the tab directly; the wait passes only if the event makes it fetch the
        // profile again and show the server's new nickname.
        EventBus.getDefault().post(new UpdateUserEvent());
        waitUntil(() -> mine.tvName.getText().toString().equals("新名字"));
    }

    @Test
    public void eachMineRowOpensItsScreenAndAGuestIsSentToLogin() {
        // A device login gives a guest session; the nanoTime suffix keeps each test's guest
        // distinct.
        signIn(api().loginByUuid("device-" + System.nanoTime()).blockingFirst());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        openMine(main);
        // The order of rows matches the screens array below index by index.
        int[] rows = {R.id.iv_header, R.id.ll_edit, R.id.rl_vip, R.id.rl_coin, R.id.rl_bind, R.id.rl_collect,
                R.id.rl_history, R.id.rl_pwd};
        for (int row : rows) {
            main.findViewById(row).performClick();
            // While signed in as a guest, each row must send the user to the login screen instead
            // of its own screen.
            assertStarted(LoginActivity.class);
        }

        // The tab is not reopened: the same rows, clicked after registering, must now see the
        // member's saved session.
        newMember();
        Class<?>[] screens = {AccountInfoActivity.class, AccountInfoActivity.class, RechargeActivity.class,
                RechargeActivity.class, BindPhoneActivity.class, CollecttionActivity.class, VideoHistoryActivity.class,
                ChangePwdActivity.class};
        for (int i = 0; i < rows.length; i++) {
            main.findViewById(rows[i]).performClick();
            Intent next = started();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            if (rows[i] == R.id.rl_pwd) {
                // The default passed here is true, so the assertion fails if the extra is missing,
                // not only if it is true.
                assertFalse(next.getBooleanExtra("intent_common_key", true));
            }
        }
    }

    @Test
    public void aGuestAsksCustomerServiceAndSeesTheServersPage() {
        signIn(api().loginByUuid("device-" + System.nanoTime()).blockingFirst());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        openMine(main);
        main.findViewById(R.id.rl_service).performClick();
        Intent page = started();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());

        // Building the activity from the started intent gives it the extras the Mine row set.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        assertEquals("在线客服", web.titleView.getText().toString());
        assertEquals("<h3>客服中心</h3><p>工作时间：每天 9:00-21:00</p><p>邮箱：service@videoapp.example</p>",
                shadowOf(web.webView).getLastLoadDataWithBaseURL().data);

        // a link followed in the page opens outside the app, not in this view with its bridge
        assertTrue(shadowOf(web.webView).getWebViewClient().shouldOverrideUrlLoading(web.webView, "https://other.example/"));
        // Returning true means the view does not load the URL itself; the ACTION_VIEW intent it
        // starts hands the URL to the system.
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://other.example/", link.getDataString());
        // No URL was loaded in the view, so the followed link never ran with the page's bridge.
        assertNull(shadowOf(web.webView).getLastLoadedUrl());
    }

    @Test
    public void aFailedLoadShowsTheMessageAndHidesTheAdvert() {
        // no session: the server refuses the tab's requests
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No signIn happened, so the server refuses the tab's requests.
        MineFragment mine = openMine(main);
        // The advert being hidden marks that the failure path has run.
        waitUntil(() -> mine.ivAdv.getVisibility() == View.GONE);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, mine.vDivider.getVisibility());
        assertEquals(View.VISIBLE, mine.tvNotLogin.getVisibility());
        // Clears the screens started so far so that assertStarted sees the one the not-logged-in
        // click starts.
        drainStarted();
        mine.tvNotLogin.performClick();
        assertStarted(LoginActivity.class);
    }

    /** The system's permission dialog: the app asked for these, the user answers them all alike. */
    static void answerPermissions(Activity activity, String[] expected, int answer) {
        // The permission request shows up as the next started activity, with the asked names in
        // its extras.
        Intent dialog = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        String[] asked = dialog.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        // The expected array must match in order as well as content.
        assertArrayEquals(expected, asked);
        int[] answers = new int[asked.length];
        // One result per asked permission, all set to the same answer.
        Arrays.fill(answers, answer);
        if (answer == PackageManager.PERMISSION_GRANTED) {
            // Only a grant is recorded with the application, so later permission checks agree with
            // the answer; a denial leaves the permissions ungranted.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        }
        // Returns the answer to the activity in the same extras the system uses, which routes it
        // to the activity's permission-result callback.
        shadowOf(activity).receiveResult(dialog, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, answers));
        // Runs the callbacks the result posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPickedAvatarIsUploadedAndShown() throws Exception {
        // A fresh member is used because the test changes the account's avatar.
        newMember();
        AccountInfoActivity info = Robolectric.buildActivity(AccountInfoActivity.class).setup().get();
        String[] asked = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA};

        info.ivHeader.performClick();
        // Denying every permission must show the storage-denied toast and start no picker.
        answerPermissions(info, asked, PackageManager.PERMISSION_DENIED);
        assertEquals(info.getString(R.string.permission_storage_denied), ShadowToast.getTextOfLatestToast());

        info.ivHeader.performClick();
        answerPermissions(info, asked, PackageManager.PERMISSION_GRANTED);
        Intent picker = started();
        assertEquals(MediaActivity.class.getName(), picker.getComponent().getClassName());

        // the user picks an image in the system picker
        File png = new File(info.getCacheDir(), "face.png");
        // An 8x8 RGB PNG with a red pixel at (1, 1) is written to a real file, since the upload is
        // later compared byte for byte.
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        image.setRGB(1, 1, 0xFF0000);
        ImageIO.write(image, "png", png);
        MediaActivity selector = Robolectric.buildActivity(MediaActivity.class, picker).setup().get();
        // MediaActivity starts a system picker for a result; answering it with the file's URI
        // stands for the user's choice.
        Intent system = shadowOf(selector).getNextStartedActivityForResult().intent;
        shadowOf(selector).receiveResult(system, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        assertTrue(selector.isFinishing());

        waitForToast("上传成功");
        // The URL saved locally must be the one the server now holds as the avatar.
        String url = AppApplication.getSpCache().getString("sp_user_img");
        assertEquals(url, api().getUserProfile().blockingFirst().getData().getHeadimg());
        try (InputStream in = new URL(url).openStream()) {
            // The downloaded bytes equal the file's, so the upload reached the server unchanged.
            assertArrayEquals(Files.readAllBytes(png.toPath()), in.readAllBytes());
        }
        // the server's image replaces the default one (a resource) on screen
        waitUntil(() -> !shadowOf(((BitmapDrawable) info.ivHeader.getDrawable()).getBitmap()).getDescription()
                .contains("resource:"));
    }

    @Test
    public void aNicknameOfAtMostTenIsSavedAndMineShowsIt() {
        newMember();
        ActivityController<MainActivity> mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        MineFragment mine = openMine(mainScreen.get());
        mine.llEdit.performClick();
        AccountInfoActivity info = Robolectric.buildActivity(AccountInfoActivity.class, started()).setup().get();
        // The main screen is paused and stopped so that restarting it later exercises its refresh
        // on resume.
        mainScreen.pause().stop();

        info.etName.setText("小");
        // The counter shows the current length out of 10.
        assertEquals("1/10", info.tvNum.getText().toString());
        // Twelve characters are typed; only the first ten are kept and the counter reads 10/10.
        info.etName.setText("一二三四五六七八九十十一");
        assertEquals("一二三四五六七八九十", info.etName.getText().toString());
        assertEquals("10/10", info.tvNum.getText().toString());
        // Triggers the toolbar's commit item as a menu tap would.
        info.toolbar.getMenu().performIdentifierAction(R.id.menu_commit, 0);
        waitForToast("修改成功");
        assertTrue(info.isFinishing());
        assertEquals("一二三四五六七八九十", api().getUserProfile().blockingFirst().getData().getNickname());

        mainScreen.restart().start().resume();
        // No wait is used: the new name must already be shown once the main screen has resumed.
        assertEquals("一二三四五六七八九十", mine.tvName.getText().toString());
    }

    @Test
    public void logoutLogsInAgainAsTheDevicesGuestAndOpensLogin() {
        newMember();
        AccountInfoActivity info = Robolectric.buildActivity(AccountInfoActivity.class).setup().get();
        // no device id (the splash sets it): the server refuses
        AppApplication.channel = "";
        // With an empty channel the guest login after logout fails, so the screen must stay open
        // and its progress dialog must be dismissed.
        info.findViewById(R.id.btn_logout).performClick();
        waitForToast("退出登录失败，请稍后再试");
        assertFalse(info.isFinishing());
        assertFalse(info.progress.isShowing());

        // A device id makes the guest login succeed.
        AppApplication.channel = "device-" + System.nanoTime();
        info.findViewById(R.id.btn_logout).performClick();
        assertStarted(LoginActivity.class);
        assertTrue(info.isFinishing());
        // The new session is a guest: its username is empty and its id matches the saved
        // sp_user_id.
        assertTrue(LoginUtil.isGuest());
        LoginBean guest = api().getUserProfile().blockingFirst().getData();
        assertEquals("", guest.getUsername());
        assertEquals(AppApplication.getSpCache().getInt("sp_user_id"), guest.getMid());
    }
}
