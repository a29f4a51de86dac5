/*
 * Robolectric tests that drive the splash screen end to end against the shared stub server,
 * asserting on its views, toasts and the next activity the shadow records. Each test starts it
 * through launch, which uses the package's launcher intent, and optionally grants the permissions
 * first. The tests then advance the main looper second by second to measure the countdown. Several
 * tests change shared state that later tests read: the stub server's start answer (always restored
 * in finally), the server field itself, the stored login flag, the LitePal UrlEntity table and
 * SplashPresenter.selectedUrlIndex.
 */
package com.zaldavan.video.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zaldavan.video.app.AppApplication;
import com.zaldavan.video.model.entity.UrlEntity;
import com.zaldavan.video.ui.MainActivity;
import com.zaldavan.video.widgets.dialog.CustomerProgress;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.stream.Collectors;

import app.presenter.SplashPresenter;
import stubserver.StubServer;
import testsupport.AppTestBase;
import ys.lkvideo.lkxd.R;

/** Issue 6: the splash from the launcher, its countdown, where it leads, and its error paths. */
public class SplashActivityTest extends AppTestBase {

    /**
     * The permissions the splash must ask for; the refusal test checks that the request holds
     * exactly these, in this order.
     */
    static final String[] ASKED = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};

    /** Starts the launcher activity as the system does, the user having granted (or not) what it asks. */
    static SplashActivity launch(boolean granted) {
        Application app = RuntimeEnvironment.getApplication();
        // Granting has to happen before the activity is built, so the check made during setup
        // already sees them; with granted false, setup leads to a permission request instead.
        if (granted) {
            shadowOf(app).grantPermissions(ASKED);
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() runs the activity through create, start and resume, so the countdown and network
        // calls begin before this returns.
        return (SplashActivity) Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    /** Waits for the start advert, then counts the seconds until the label reads 关闭. */
    static int secondsUntilClose(SplashActivity splash) {
        // The label only becomes visible once the start advert is shown, so the count starts from
        // that moment.
        waitUntil(() -> splash.tvCountDown.getVisibility() == View.VISIBLE);
        int seconds = 0;
        // Each pass advances the main looper by one second; the cap of 10 stops a label that never
        // reads 关闭 from looping forever. With a countdown of 3, three passes flip the label and 3
        // is returned.
        while (!"关闭".contentEquals(splash.tvCountDown.getText()) && seconds < 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            seconds++;
        }
        return seconds;
    }

    static String started(SplashActivity splash) {
        // getNextStartedActivity consumes the recorded intent, so a second call would report the
        // activity started after it.
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    static String get(String path, String token) throws Exception {
        // Calls the stub server directly rather than through the app's client, sending the stored
        // token as the raw Authorization value.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestProperty("Authorization", token);
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void splashShowsTheStartAdvertCountsDownAndTheTapLogsInAsGuest() throws Exception {
        SplashActivity splash = launch(true);
        // The tests that change the start answer always restore it to 3 seconds, so every test
        // here expects 3.
        assertEquals(3, secondsUntilClose(splash)); // the server's second
        // The advert bitmap loads on its own and can arrive after the label.
        waitUntil(() -> splash.ivBg.getDrawable() instanceof BitmapDrawable);

        splash.tvCountDown.performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        // The tap triggers a guest login, and the loading dialog must be showing while that
        // request is in flight.
        assertTrue(loading instanceof CustomerProgress && loading.isShowing());
        assertEquals("加载中,请稍后", ((TextView) loading.findViewById(R.id.tv_loading_msg)).getText().toString());
        waitUntil(splash::isFinishing);
        // The dialog must be dismissed before the splash finishes, or it would outlive its window.
        assertFalse(loading.isShowing());
        assertEquals(MainActivity.class.getName(), started(splash));

        // the guest account the server made for this device is the one saved
        String info = get("user/info", AppApplication.getSpCache().getString("sp_authorization"));
        // The trailing comma stops a saved id of 1 from matching a server id of 12.
        assertTrue(info, info.contains("\"mid\":" + AppApplication.getSpCache().getInt("sp_user_id") + ","));
        assertTrue(AppApplication.getSpCache().getString("sp_user_nike_name").startsWith("游客"));
    }

    @Test
    public void aStoredLoginLeadsStraightToMain() {
        // With the stored login flag set, the tap must skip the guest login; finishing is asserted
        // right after the click, with no wait for a network reply.
        AppApplication.getSpCache().putBoolean("sp_user_is_login", true);
        SplashActivity splash = launch(true);
        secondsUntilClose(splash);
        splash.tvCountDown.performClick();
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), started(splash));
    }

    @Test
    public void aStartAnswerWithoutDataShowsRequestErrorAndGoesOn() {
        // A null image makes the server answer the start request with no data; the finally block
        // restores the default for the tests that follow.
        server.setStart(null, 3);
        try {
            SplashActivity splash = launch(true);
            waitUntil(splash::isFinishing);
            assertEquals("请求出错", ShadowToast.getTextOfLatestToast());
            assertEquals(MainActivity.class.getName(), started(splash));
        } finally {
            server.setStart("img/start.png", 3);
        }
    }

    @Test
    public void refusedPermissionsToastAndCloseTheSplash() {
        SplashActivity splash = launch(false);
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        assertEquals(Arrays.asList(ASKED), Arrays.asList(asked.requestedPermissions));
        // One denial for each requested permission, delivered as the system would deliver a
        // refusal.
        int[] refused = new int[ASKED.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, refused);
        assertEquals(splash.getString(R.string.permission_storage_denied), ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aCountdownOfOneSecondOrLessLastsFive() {
        // A countdown of 1 from the server still takes five one-second steps before the label
        // reads 关闭.
        server.setStart("img/start.png", 1);
        try {
            assertEquals(5, secondsUntilClose(launch(true)));
        } finally {
            server.setStart("img/start.png", 3);
        }
    }

    @Test
    public void whenTheBackendMovesTheGuestLoginFailsAndTheStartFallsBackToTheStoredHosts() {
        // The old server is kept so it can be stopped after the first splash has loaded its
        // advert, and so its URL can be stored later as a dead host.
        StubServer gone = server;
        SplashActivity first = launch(true);
        secondsUntilClose(first);
        gone.stop();
        // Replacing the shared field sends later calls to the new server, while the app still
        // points at the stopped one.
        server = StubServer.start(0);

        // the guest login can't reach its host: 请先登录 and the login screen
        first.tvCountDown.performClick();
        waitUntil(first::isFinishing);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), started(first));

        // a failed start with no stored host goes on to main
        LitePal.deleteAll(UrlEntity.class);
        SplashActivity second = launch(true);
        waitUntil(second::isFinishing);
        assertEquals(MainActivity.class.getName(), started(second));

        // with stored hosts, its timer retries them until one answers; that host's list is then stored
        for (String host : new String[]{gone.baseUrl(), server.baseUrl()}) {
            UrlEntity url = new UrlEntity();
            url.setUrl(host);
            url.save();
        }
        SplashPresenter.selectedUrlIndex = 1; // left by an earlier splash of this process
        SplashActivity third = launch(true);
        // A 3-second countdown shows that a retry reached the live server and got its start
        // answer.
        assertEquals(3, secondsUntilClose(third));
        // The stored table is replaced by the live host's own list, which holds only its URL, so
        // the count drops from 2 to 1.
        waitUntil(() -> LitePal.findAll(UrlEntity.class).size() == 1);
        assertEquals(Collections.singletonList(server.baseUrl()), LitePal.findAll(UrlEntity.class).stream()
                .map(UrlEntity::getUrl).collect(Collectors.toList()));
    }
}
