/*
 * Drives MainActivity under Robolectric against the test server from AppTestBase. It checks the
 * bottom tabs, a home category link that switches to the square, state restore, an unknown session
 * that sends the user to login, and the upgrade offer with its permission-gated download and
 * install. Every test builds its screen through start(), which drains the main looper so work
 * posted during startup has run before anything is asserted. The server's upgrade record is shared
 * by all tests, so the @After hook publishes version 1 again after each one.
 */
package com.zaldavan.video.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.widget.Button;
import android.widget.TextView;

import com.zaldavan.video.app.AppApplication;
import com.zaldavan.video.model.constant.C;
import com.zaldavan.video.service.UpdateService;
import com.zaldavan.video.ui.activity.LoginActivity;
import com.zaldavan.video.ui.fragment.VideoSquareFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.helper.ToastUtil;
import app.video.http.ApiClient;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import testsupport.AppTestBase;
import ys.lkvideo.lkxd.R;

/** Issues 6 and 14: the main tabs and their events, and the upgrade check with its download. */
public class MainActivityTest extends AppTestBase {

    /**
     * setup() runs create, start, resume and visible in order. Idling the main looper afterwards
     * lets messages posted during those steps, such as fragment transactions, run before the
     * caller inspects the screen.
     */
    static MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }


    /** Only this tab's fragment is shown in fl_content. */
    static void assertShown(MainActivity main, Fragment shown) {
        // Every tab fragment that exists must be visible exactly when it is the expected one, so a
        // tab left showing underneath makes the check fail. Null entries are skipped, so tabs not
        // created yet are not counted.
        assertEquals(R.id.fl_content, shown.getId());
        for (Fragment f : new Fragment[]{main.homeFragment, main.videoSquareFragment, main.mineFragment}) {
            if (f != null) {
                assertEquals(f == shown, f.isVisible());
            }
        }
    }

    @After
    public void publishTheSeedsVersionAgain() {
        // Version code 1 is what the seed ships with, so later tests in this class start without a
        // newer version on the server.
        server.setUpgrade(1, "1.1.0");
    }

    @Test
    public void homeComesFirstTheTabsSwitchAndALinkOpensTheSquareOnItsCategory() {
        MainActivity main = start();
        // The home radio button starts out checked, before any tab has been clicked.
        assertTrue(main.rbHome.isChecked());
        assertShown(main, main.homeFragment);
        click(main.rbVideoSquare);
        assertShown(main, main.videoSquareFragment);
        click(main.rbMine);
        assertShown(main, main.mineFragment);
        click(main.rbHome);
        assertShown(main, main.homeFragment);

        // a home category whose link is of type 2 posts a LinkEvent
        waitUntil(() -> main.homeFragment.classifyList.getChildCount() > 2);
        VideoSquareFragment square = main.videoSquareFragment;
        waitUntil(() -> square.categories.size() > 2);
        // The third home category's link value is the square category id the click should select.
        // The last assertion compares it with the category behind the pager's current page.
        String cateId = main.homeFragment.classifyData.get(2).getLink_value();
        click(main.homeFragment.classifyList.getChildAt(2));
        assertTrue(main.rbVideoSquare.isChecked());
        assertShown(main, square);
        assertEquals(cateId, square.categories.get(square.vp.getCurrentItem()).getCate_id());

        // restored after the process ended: the tabs brought back are switched, none is added on top
        ActivityController<MainActivity> before = Robolectric.buildActivity(MainActivity.class).setup();
        // Mine is selected before saving, so the saved fragment state holds both the home and mine
        // fragments.
        click(before.get().rbMine);
        Bundle saved = new Bundle();
        // saveInstanceState on the controller writes the activity and fragment-manager state into
        // the bundle. Setting up a new activity with that bundle is how the system recreates it
        // after the process is gone.
        before.saveInstanceState(saved);
        MainActivity restored = Robolectric.buildActivity(MainActivity.class).setup(saved).get();
        click(restored.rbHome);
        List<Fragment> tabs = new ArrayList<>();
        for (Fragment f : restored.getSupportFragmentManager().getFragments()) {
            // Only fragments in the content container count, since the fragment manager may also
            // hold fragments placed elsewhere.
            if (f.getId() == R.id.fl_content) {
                tabs.add(f);
                assertEquals(f == restored.homeFragment, f.isVisible());
            }
        }
        assertEquals(2, tabs.size()); // home and mine, as before
    }

    @Test
    public void aSessionTheServerNoLongerKnowsAsksToLogIn() {
        // a login stored earlier, whose token the server doesn't know: its calls answer code 2
        AppApplication.getSpCache().putString("sp_authorization", "expired-token");
        ApiClient.getInstance().refreshAuthorization(); // as a new process's client, which reads the stored token
        try {
            MainActivity main = start();
            // The toast is the client's reaction to the code-2 answer. Waiting for it ensures the
            // response has been handled before the started activities are read.
            waitUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
            boolean login = false;
            // Every queued started activity is drained, because other screens may be started too.
            // The test only needs LoginActivity to be among them.
            for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) {
                login |= LoginActivity.class.getName().equals(i.getComponent().getClassName());
            }
            assertTrue(login);
        } finally {
            // Clearing the stored token and reloading the client in finally keeps the expired
            // token out of later tests, even when an assertion fails.
            AppApplication.getSpCache().putString("sp_authorization", "");
            ApiClient.getInstance().refreshAuthorization();
        }
    }

    @Test
    public void aNewerVersionIsOfferedAndItsDownloadRunsTo100() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // the phone's storage, where C.FilePath is
        server.setUpgrade(2, "1.1.0"); // a newer version is published
        MainActivity main = start();
        // The version check answers asynchronously, so the dialog field is null until the answer
        // arrives.
        waitUntil(() -> main.updateDialog != null);
        AlertDialog dialog = main.updateDialog;
        assertTrue(dialog.isShowing());
        // A non-cancelable dialog cannot be dismissed with back or an outside tap, so the user has
        // to take the download.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("1. 修复已知问题\n2. 优化播放体验",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        Button download = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals(main.getString(R.string.update_goto_download), download.getText().toString());

        // storage refused: a toast, and the dialog stays
        ToastUtil.toast = null; // as in a new process: its one reused toast not made yet
        click(download);
        // The click asks for storage permission. The test answers with the same request code and
        // permissions the activity used, so the result reaches the handler the system would call,
        // with both permissions denied.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals(main.getString(R.string.permission_storage_denied), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // No UpdateService start is queued, so a refusal stops before any download.
        assertNull(shadowOf(app).getNextStartedService());

        // granted: UpdateService downloads the file, the button counts up, and at 100 the dialog closes
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        drainStarted();
        click(download);
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(UpdateService.class.getName(), service.getComponent().getClassName());
        // Robolectric does not run started services by itself. The test builds UpdateService from
        // the intent the activity sent and runs onStartCommand with flags 0 and start id 1.
        Robolectric.buildService(UpdateService.class, service).create().startCommand(0, 1);
        waitUntil(() -> !dialog.isShowing());
        // The button shows the progress string; its final text is that string formatted with
        // "100%".
        assertEquals(main.getString(R.string.update_download_progress, "100%"), download.getText().toString());
        assertTrue(main.isFinishing());
        byte[] apk = Files.readAllBytes(new File(C.FilePath.getFilePath(), "app.apk").toPath());
        // The file written under C.FilePath must match, byte for byte, what the URL in the
        // service's url extra serves.
        try (InputStream in = new URL(service.getStringExtra("url")).openStream()) {
            assertArrayEquals(in.readAllBytes(), apk);
        }
        // then the installer is handed that file
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // FLAG_GRANT_READ_URI_PERMISSION lets the installer read the content URI.
        // FLAG_ACTIVITY_NEW_TASK is needed because the intent is started from the application
        // rather than an activity.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK, install.getFlags());
        assertEquals("content://ys.lkvideo.lkxd.fileprovider/download/app.apk", install.getDataString());
    }

    @Test
    public void noDialogWhenTheInstalledVersionIsCurrentOrTheOfferHasNoVersion() {
        Application app = RuntimeEnvironment.getApplication();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline()); // answers are in once started
        try {
            assertNull(start().updateDialog); // the seed as it ships publishes no newer version
            // Raising the installed version code to 2 in Robolectric's package manager means a
            // published 2 is no longer newer.
            shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 2;
            server.setUpgrade(2, "1.1.0");
            assertNull(start().updateDialog); // the server's newest is 2
            // Version code 3 is above the installed 2, but the version name is empty, so the offer
            // must still be ignored.
            server.setUpgrade(3, "");
            assertNull(start().updateDialog);
        } finally {
            // Resetting the handler in finally gives later tests the real io scheduler back.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
    }
}
