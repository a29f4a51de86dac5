/*
 * Drives MainActivity's home tab and compares what it shows with the server's own answers to the
 * same requests. Those answers are read directly over HTTP with the token the app holds. Each test
 * logs in a fresh guest, then starts MainActivity through startMain, which records it so the
 * @After step can unregister it from EventBus. Clicks are checked through the next activity start
 * Robolectric recorded. texts walks views in layout order, so list comparisons also check order.
 */
package com.zaldavan.video.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.robinhood.ticker.TickerView;
import com.zaldavan.video.app.AppApplication;
import com.zaldavan.video.model.entity.CommonVideoListBean;
import com.zaldavan.video.model.entity.HomeHotsBean;
import com.zaldavan.video.ui.activity.MoreVideoActivity;
import com.zaldavan.video.ui.activity.SearchActivity;
import com.zaldavan.video.ui.activity.VideoDetailActivity;
import com.zaldavan.video.ui.fragment.HomeFragment;
import com.zaldavan.video.ui.fragment.VideoSquareFragment;
import com.zaldavan.video.widgets.dialog.CustomCommonDialog;
import com.zaldavan.video.widgets.dialog.DialogLoginAward;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

import app.helper.LinkRouter;
import app.video.http.ApiClient;
import testsupport.AppTestBase;
import ys.lkvideo.lkxd.R;

/** Issue 7: the home feed, the reward popup and the notice popup, from MainActivity's home tab. */
public class HomeFeedTest extends AppTestBase {

    /**
     * Activities started here are never destroyed and so stay registered with EventBus; the list
     * lets cleanUp unregister them after each test so later events do not reach them.
     */
    static final List<MainActivity> mains = new ArrayList<>();

    /** A request of the server, with the token the app holds. */
    static JsonObject call(String method, String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        // Sends the token stored in SpCache, so these direct calls act as the same user the app is
        // logged in as.
        c.setRequestProperty("Authorization", AppApplication.getSpCache().getString("sp_authorization"));
        try (InputStream in = c.getInputStream()) {
            return new JsonParser().parse(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getAsJsonObject();
        }
    }

    static JsonObject data(String path) throws Exception {
        return call("GET", path).getAsJsonObject("data");
    }

    /** A new guest, logged in as the splash does it (user/uuid, token kept in SP, headers refreshed). */
    static void guestLogin() throws Exception {
        // The stored token is cleared first so the user/uuid request goes out without one.
        AppApplication.getSpCache().putString("sp_authorization", "");
        // nanoTime makes the uuid differ on each call, for example t7-123456789, so every test
        // starts as a guest the server has not seen before.
        String token = call("POST", "user/uuid?uuid=t7-" + System.nanoTime())
                .getAsJsonObject("data").get("authorization").getAsString();
        AppApplication.getSpCache().putString("sp_authorization", token);
        // Called after the new token is stored so the app's API client picks it up for its
        // requests.
        ApiClient.getInstance().refreshAuthorization();
    }

    /** The started MainActivities (never destroyed) stop listening to events. */
    static void cleanUp() {
        for (MainActivity main : mains) {
            EventBus.getDefault().unregister(main);
        }
        mains.clear();
    }

    @After
    public void after() {
        cleanUp();
    }

    static MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        mains.add(main);
        return main;
    }


    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Consumes the next recorded start, so each call checks exactly one click; if nothing was
     * started the intent is null and the call throws a NullPointerException.
     */
    static void assertOpens(Class<?> screen, String key, Object value) {
        Intent intent = nextStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(value, intent.getExtras().get(key));
    }

    /** The visible texts of the views with this id (0: of every TextView) under root, in layout order. */
    static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        // A view that is not VISIBLE cuts off its whole subtree: a TextView inside a GONE parent
        // is not collected even if it is itself visible.
        if (root.getVisibility() == View.VISIBLE) {
            if (root instanceof TextView && (id == 0 || root.getId() == id)) {
                out.add(((TextView) root).getText().toString());
            }
            for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return out;
    }

    static List<String> values(JsonArray array, String key) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : array) {
            out.add(e.getAsJsonObject().get(key).getAsString());
        }
        return out;
    }

    static List<String> titles(List<? extends CommonVideoListBean> list) {
        List<String> out = new ArrayList<>();
        for (CommonVideoListBean v : list) {
            out.add(v.getTitle());
        }
        return out;
    }

    static boolean showing(android.support.v4.app.DialogFragment f) {
        // A DialogFragment has no dialog before it is first shown, so the null check must come
        // first.
        return f.getDialog() != null && f.getDialog().isShowing();
    }

    @Test
    public void theHomeFeedShowsWhatTheServerHoldsAndLeadsOn() throws Exception {
        guestLogin();
        MainActivity main = startMain();
        HomeFragment home = main.homeFragment;
        JsonObject feed = data("index/index");
        // The feed arrives asynchronously, so the test waits for the hot list to fill before
        // reading any section.
        waitUntil(() -> !texts(home.hotRecyclerView, R.id.tv_title).isEmpty());

        // The banner's first child is taken to be its ViewPager; its page count must equal the
        // length of the server's banner array.
        ViewPager banner = (ViewPager) home.banner.getChildAt(0);
        assertEquals(feed.getAsJsonArray("banner").size(), banner.getAdapter().getCount());
        assertEquals(values(feed.getAsJsonArray("navigations"), "title"), texts(home.classifyList, R.id.tv_name));
        assertEquals(values(feed.getAsJsonArray("hots"), "title"), texts(home.hotRecyclerView, R.id.tv_title));
        assertEquals(values(feed.getAsJsonArray("news"), "title"), texts(home.latestRecyclerView, R.id.tv_title));
        assertEquals(View.VISIBLE, home.hotAdvImage.getVisibility());
        assertEquals(View.VISIBLE, home.newsAdvImage.getVisibility());

        // pull-to-refresh: the feed is asked for again, the spinner stops on the answer, the cache is not doubled
        home.refreshLayout.setRefreshing(true);
        home.onRefresh();
        waitUntil(() -> !home.refreshLayout.isRefreshing());
        // Compared as ordered lists, a cache that appended instead of replacing would hold each
        // title twice, for example [A, B, A, B] against [A, B].
        assertEquals(values(feed.getAsJsonArray("hots"), "title"), titles(LitePal.findAll(HomeHotsBean.class)));

        // the first banner page and the hot advert (link type 3) open their video
        JsonObject page0 = feed.getAsJsonArray("banner").get(0).getAsJsonObject();
        // The clicks below only mean something if the first banner page really is a video link, so
        // the server data is checked first.
        assertEquals(3, page0.get("link_type").getAsInt());
        banner.getChildAt(0).performClick();
        assertOpens(VideoDetailActivity.class, "intent_common_key", page0.get("link_value").getAsString());
        home.hotAdvImage.performClick();
        assertOpens(VideoDetailActivity.class, "intent_common_key",
                feed.getAsJsonObject("hots_advert").get("link_value").getAsString());
        home.hotRecyclerView.getChildAt(0).performClick();
        assertOpens(VideoDetailActivity.class, "intent_common_key", values(feed.getAsJsonArray("hots"), "vid").get(0));
        home.latestRecyclerView.getChildAt(1).performClick();
        assertOpens(VideoDetailActivity.class, "intent_common_key", values(feed.getAsJsonArray("news"), "vid").get(1));
        home.hotMoreText.performClick();
        assertOpens(MoreVideoActivity.class, "intent_common_key", 1);
        home.latestMoreText.performClick();
        assertOpens(MoreVideoActivity.class, "intent_common_key", 0);
        home.llSearch.performClick();
        // Search opens with an empty string under the key, not without the extra.
        assertOpens(SearchActivity.class, "intent_common_key", "");

        // the latest advert (link type 2) opens the square tab on its category
        JsonObject advert = feed.getAsJsonObject("news_advert");
        assertEquals(2, advert.get("link_type").getAsInt());
        click(home.newsAdvImage);
        assertTrue(main.rbVideoSquare.isChecked());
        assertTrue(home.isHidden());
        VideoSquareFragment square = main.videoSquareFragment;
        waitUntil(() -> square.pagerAdapter.getCount() > 0);
        // The square tab's current page must be the category the advert names, matched by cate_id.
        assertEquals(advert.get("link_value").getAsString(), square.categories.get(square.vp.getCurrentItem()).getCate_id());
        // Switching tabs inside MainActivity starts no activity, so nothing is left in the
        // recorded-start queue.
        assertNull(nextStarted());
    }

    @Test
    public void theDailyRewardPopsUpOnceADayWithItsAmount() throws Exception {
        guestLogin();
        // The gold before the app starts; the difference once the popup shows is the amount the
        // server granted.
        int gold = data("user/info").get("gold").getAsInt();
        DialogLoginAward award = startMain().homeFragment.mDialogAward;
        waitUntil(() -> showing(award));
        int reward = data("user/info").get("gold").getAsInt() - gold;
        assertTrue(reward > 0);
        Dialog dialog = award.getDialog();
        // The TickerView must show exactly that amount: gold 100 before and 105 after gives 5.
        assertEquals(String.valueOf(reward), ((TickerView) dialog.findViewById(R.id.tv_num)).getText());
        click(dialog.findViewById(R.id.btn_ok));
        assertFalse(dialog.isShowing());
        assertFalse(award.isAdded());

        // the next start the same day: the server answers 0, no popup
        holdNetwork();
        MainActivity again = startMain();
        assertTrue(releaseNetwork() >= 3);
        // The balance still equals the first grant, so the second start was not paid again.
        assertEquals(gold + reward, data("user/info").get("gold").getAsInt());
        assertFalse(again.homeFragment.mDialogAward.isAdded());
    }

    @Test
    public void theNoticePopsUpWithTheServersHtmlUnlessItIsEmpty() throws Exception {
        guestLogin();
        CustomCommonDialog notice = startMain().homeFragment.mDialogNotice;
        waitUntil(() -> showing(notice));
        Dialog dialog = notice.getDialog();
        assertEquals("公告通知", ((TextView) dialog.findViewById(R.id.tv_dialog_title)).getText().toString());
        String html = data("app/notice").get("content").getAsString();
        // The WebView content is read through the shadow's last loadDataWithBaseURL call and must
        // equal the server's html exactly.
        assertEquals(html, shadowOf((WebView) dialog.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data);
        click(dialog.findViewById(R.id.tv_confirm));
        assertFalse(dialog.isShowing());

        // the server holds no notice: nothing opens
        Field seedField = server.getClass().getDeclaredField("seed");
        seedField.setAccessible(true);
        Object seed = seedField.get(server);
        Field noticeField = seed.getClass().getDeclaredField("notice");
        noticeField.setAccessible(true);
        noticeField.set(seed, "");
        try {
            holdNetwork();
            MainActivity again = startMain();
            assertTrue(releaseNetwork() >= 3);
            assertFalse(again.homeFragment.mDialogNotice.isAdded());
        } finally {
            noticeField.set(seed, html);
        }
    }

    @Test
    public void theStoredFeedShowsFirstAndEachAnswerReplacesIt() throws Exception {
        guestLogin();
        // A hot video stored before the start; with the network held, it is all the list can show
        // at first.
        HomeHotsBean old = new HomeHotsBean();
        old.title = "旧的热门视频";
        old.vid = "99";
        old.save();
        holdNetwork();
        HomeFragment home = startMain().homeFragment;
        assertEquals(Collections.singletonList(old.title), texts(home.hotRecyclerView, R.id.tv_title));

        // Once the held answers go through, the server's hots replace the stored entry both on
        // screen and in the database.
        releaseNetwork();
        List<String> hots = values(data("index/index").getAsJsonArray("hots"), "title");
        assertEquals(hots, texts(home.hotRecyclerView, R.id.tv_title));
        assertEquals(hots, titles(LitePal.findAll(HomeHotsBean.class)));
    }

    @Test
    public void linksOfType1OpenTheUrlAndOfType0NothingElse() throws Exception {
        guestLogin();
        MainActivity main = startMain();
        // Type 1 hands the link to an ACTION_VIEW intent with the url as its data.
        LinkRouter.navigate(main, 1, "https://videoapp.example/promo");
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://videoapp.example/promo", view.getDataString());
        LinkRouter.navigate(main, 0, "3");
        // The looper is idled so any work the type-0 link posted has run before the test checks
        // that nothing started and the home tab stayed selected.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(nextStarted());
        assertTrue(main.rbHome.isChecked());
    }
}
