/*
 * Checks the video square tab, one category's hot and latest lists, search, and the "more" lists
 * against what the test server returns for the same query. Expected lists come from videos(),
 * which fetches video/list with the page size, keyword, category and order the screen should send.
 * Each assertion therefore compares the screen with the server's own answer. Paging is measured by
 * pageToEnd, which holds the network, scrolls to the last row and counts the requests that were
 * queued. It repeats until a scroll asks for nothing more. cleanUp runs after every test.
 */
package com.zaldavan.video.ui;

import static com.zaldavan.video.ui.HomeFeedTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.zaldavan.video.model.entity.SquareCategoryBean;
import com.zaldavan.video.ui.activity.MoreVideoActivity;
import com.zaldavan.video.ui.activity.SearchActivity;
import com.zaldavan.video.ui.activity.VideoDetailActivity;
import com.zaldavan.video.ui.fragment.FragmentVideoClassify;
import com.zaldavan.video.ui.fragment.VideoSquareFragment;

import org.junit.After;
import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import testsupport.AppTestBase;
import ys.lkvideo.lkxd.R;

/** Issue 8: the video square, one category, search and the "more" lists. */
public class VideoBrowseTest extends AppTestBase {

    /**
     * Both strings are sent as the order parameter: is_top descending first, then count descending
     * for HOT or id descending for LATEST.
     */
    static final String HOT = "is_top desc,count desc", LATEST = "is_top desc,id desc";

    /** The server's video/list for these parameters. */
    static JsonArray videos(String keyword, String cate, int limit, String order) throws Exception {
        // Keyword and order are URL-encoded because they hold spaces, commas or non-ASCII text. An
        // empty cate leaves cate_id blank, as search and the unfiltered more lists send it. Only
        // page 1 is fetched, so a caller wanting a whole list passes a large limit, as the more
        // test does with 100.
        return data("video/list?page=1&limit=" + limit + "&keyword=" + URLEncoder.encode(keyword, "UTF-8")
                + "&cate_id=" + cate + "&order=" + URLEncoder.encode(order, "UTF-8")).getAsJsonArray("list");
    }

    @After
    public void after() {
        cleanUp();
    }

    /** Scrolls to the end of the list until that asks for nothing more; returns how many pages were asked for. */
    static int pageToEnd(RecyclerView list) {
        int asked = 0, n;
        do {
            // Holding first queues the load-more request the scroll triggers. Idling 100 ms lets
            // the list lay out before scrolling, and releaseNetwork then returns how many queued
            // requests it let through.
            holdNetwork();
            idle(100);
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            n = releaseNetwork();
            asked += n;
        } while (n > 0 && asked < 10);
        return asked;
    }

    static MainActivity squareTab() throws Exception {
        guestLogin();
        MainActivity main = startMain();
        click(main.rbVideoSquare);
        // A non-zero page count means the categories have arrived and the pager has been filled.
        waitUntil(() -> main.videoSquareFragment.pagerAdapter.getCount() > 0);
        return main;
    }

    static FragmentVideoClassify page(VideoSquareFragment square, int i) {
        // FragmentPagerAdapter tags each page fragment "android:switcher:<pager id>:<position>".
        // Looking that tag up in the square's child fragment manager finds the page created for
        // position i, or null if none exists yet.
        return (FragmentVideoClassify) square.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp + ":" + i);
    }

    /** The titles of the tab bar (the MagicIndicator stand-in). */
    static List<String> tabs(VideoSquareFragment square) {
        List<String> out = new ArrayList<>();
        // Positions are walked from 0 until the navigator returns no title view, so the list's
        // length is the tab count.
        for (int i = 0; square.navigator.getPagerTitleView(i) != null; i++) {
            out.add(((TextView) square.navigator.getPagerTitleView(i)).getText().toString());
        }
        return out;
    }

    @Test
    public void theSquareHasATabAndAPagePerCategoryShownFromTheCacheFirst() throws Exception {
        VideoSquareFragment square = squareTab().videoSquareFragment;
        // The expected categories are the category array of the server's video endpoint, and the
        // tab titles must match them in order.
        JsonArray cats = data("video").getAsJsonArray("category");
        assertEquals(values(cats, "title"), tabs(square));
        for (int i = 0; i < cats.size(); i++) {
            click((View) square.navigator.getPagerTitleView(i));
            assertEquals(i, square.vp.getCurrentItem());
            // Each page fragment receives its category id as the "param" argument.
            assertEquals(values(cats, "cate_id").get(i), page(square, i).getArguments().getString("param"));
        }
        List<String> stored = new ArrayList<>();
        // The categories are also saved with LitePal in tab order; the cached start below reads
        // that stored copy.
        for (SquareCategoryBean c : LitePal.findAll(SquareCategoryBean.class)) {
            stored.add(c.getTitle());
        }
        assertEquals(values(cats, "title"), stored);

        click(square.llSearch);
        // The search bar opens SearchActivity with an empty keyword extra.
        assertOpens(SearchActivity.class, "intent_common_key", "");

        // the next start shows the stored tabs before the server answers
        holdNetwork();
        MainActivity again = startMain();
        click(again.rbVideoSquare);
        // With the network held, this count can only come from the stored categories.
        assertEquals(cats.size(), again.videoSquareFragment.pagerAdapter.getCount());
        assertEquals(values(cats, "title"), tabs(again.videoSquareFragment));
        // Releasing lets the held refresh finish, so it does not stay pending into cleanup.
        releaseNetwork();
    }

    @Test
    public void aCategoryPagesItsHotAndLatestVideosUntilAnEmptyPage() throws Exception {
        VideoSquareFragment square = squareTab().videoSquareFragment;
        FragmentVideoClassify page = page(square, 0);
        String cate = square.categories.get(0).getCate_id();
        waitUntil(() -> !page.hotAdapter.getData().isEmpty());
        List<String> hot = values(videos("", cate, 10, HOT), "title");
        assertEquals(hot, titles(page.hotAdapter.getData()));
        // Fewer than 10 hot videos means page 1 was not full. Exactly one more page request is
        // expected, and it comes back empty, leaving the list unchanged.
        assertTrue(hot.size() < 10);
        click(page.rvHot.getChildAt(0));
        // The first hot row opens the detail screen with that video's vid.
        assertOpens(VideoDetailActivity.class, "intent_common_key", values(videos("", cate, 10, HOT), "vid").get(0));
        assertEquals(1, pageToEnd(page.rvHot));
        assertEquals(hot, titles(page.hotAdapter.getData()));

        // the latest tab loads when first chosen, in its own order
        assertTrue(page.latestAdapter.getData().isEmpty());
        page.rlLatest.performClick();
        waitUntil(() -> !page.latestAdapter.getData().isEmpty());
        JsonArray latest = videos("", cate, 10, LATEST);
        assertEquals(values(latest, "title"), titles(page.latestAdapter.getData()));
        // The two orders must really differ here, otherwise the latest check would not show that
        // the order parameter is used.
        assertNotEquals(hot, values(latest, "title"));
        assertEquals(1, pageToEnd(page.rvLatest));

        // pull-to-refresh starts the tab over
        page.refreshLatest.setRefreshing(true);
        // onRefresh is called directly, as the swipe gesture would call it; the spinner is set
        // first so its clearing can be awaited.
        page.onRefresh();
        waitUntil(() -> !page.refreshLatest.isRefreshing());
        assertEquals(values(latest, "title"), titles(page.latestAdapter.getData()));
        // Scrolling to the top and idling lays out the first rows, so child 1 is the second latest
        // video.
        page.rvLatest.scrollToPosition(0);
        idle(100);
        page.rvLatest.getChildAt(1).performClick();
        assertOpens(VideoDetailActivity.class, "intent_common_key", values(latest, "vid").get(1));

        // the latest tab chosen before the hot tab's first page arrives: each page reaches its own tab
        holdNetwork();
        // With requests held, opening the second category and tapping its latest tab queues both
        // first-page requests. Releasing them together checks that each answer fills its own
        // adapter and that the hot spinner stops.
        click((View) square.navigator.getPagerTitleView(1));
        FragmentVideoClassify second = page(square, 1);
        click(second.rlLatest);
        releaseNetwork();
        String cate2 = square.categories.get(1).getCate_id();
        assertFalse(second.hotAdapter.getData().isEmpty());
        assertEquals(values(videos("", cate2, 10, HOT), "title"), titles(second.hotAdapter.getData()));
        assertEquals(values(videos("", cate2, 10, LATEST), "title"), titles(second.latestAdapter.getData()));
        assertFalse(second.refreshHot.isRefreshing());
    }

    @Test
    public void searchListsTheMatchingVideosPageByPage() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)
                        .putExtra("intent_common_key", "")).setup().get();
        // The clear icon follows the text: hidden while the field is empty, shown once text is
        // typed, and hidden again after clearing.
        assertEquals(View.GONE, search.ivClear.getVisibility());
        search.etSearch.setText("都市");
        assertEquals(View.VISIBLE, search.ivClear.getVisibility());
        click(search.ivClear);
        assertEquals("", search.etSearch.getText().toString());
        assertEquals(View.GONE, search.ivClear.getVisibility());
        click(search.findViewById(R.id.tv_search));
        // An empty keyword is refused with a toast before any request is made.
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());

        // the search button
        search.etSearch.setText("的");
        // Holding before the click makes the first page's request part of the count releaseNetwork
        // returns.
        holdNetwork();
        click(search.findViewById(R.id.tv_search));
        // page 1, then page 2 comes back empty and ends it
        assertEquals(2, releaseNetwork() + pageToEnd(search.rvList));
        // Search sends the keyword with no category and no order, 10 per page.
        JsonArray found = videos("的", "", 10, "");
        assertEquals(values(found, "title"), titles(search.adapter.getData()));
        search.rvList.scrollToPosition(0);
        idle(100);
        // Child 1 opens found video 0, so one view sits ahead of the result rows in this list.
        search.rvList.getChildAt(1).performClick();
        assertOpens(VideoDetailActivity.class, "intent_common_key", values(found, "vid").get(0));

        // the keyboard's search action starts a new list
        search.etSearch.setText("都市");
        holdNetwork();
        // onEditorAction with IME_ACTION_SEARCH triggers the keyboard's search action without
        // typing on a keyboard.
        search.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        releaseNetwork();
        assertEquals(values(videos("都市", "", 10, ""), "title"), titles(search.adapter.getData()));

        // nothing found: the empty view
        search.etSearch.setText("没有这部片");
        holdNetwork();
        click(search.findViewById(R.id.tv_search));
        // An empty first page ends the search with that single request; no load-more follows.
        assertEquals(1, releaseNetwork());
        assertEquals(0, search.adapter.getData().size());
        // With no data, the list's first child is the empty view carrying that text.
        assertTrue(texts(search.rvList, 0).contains("暂无数据"));

        click(search.findViewById(R.id.iv_back));
        // The back icon finishes the activity.
        assertTrue(search.isFinishing());
    }

    @Test
    public void moreVideosListWhatEachCallerAsksForPageByPage() throws Exception {
        guestLogin();
        MainActivity main = startMain();
        // The two home links and the static start() only start intents. Each intent is captured
        // and then used to build its MoreVideoActivity, so each screen receives exactly what its
        // caller sent.
        main.homeFragment.hotMoreText.performClick();
        Intent hot = nextStarted();
        main.homeFragment.latestMoreText.performClick();
        Intent latest = nextStarted();
        MoreVideoActivity.start(main, 2, "3"); // as the detail page's guess-more link asks
        Intent sameCategory = nextStarted();

        MoreVideoActivity more = Robolectric.buildActivity(MoreVideoActivity.class, hot).setup().get();
        waitUntil(() -> !more.adapter.getData().isEmpty());
        assertEquals("最热视频", more.titleView.getText().toString());
        JsonArray all = videos("", "", 100, HOT);
        // Fetching 100 gives the whole hot list in server order, and the first screen page is its
        // first 10.
        assertEquals(values(all, "title").subList(0, 10), titles(more.adapter.getData()));
        // Here, unlike search, child 3 maps straight to video 3.
        more.rvList.getChildAt(3).performClick();
        assertOpens(VideoDetailActivity.class, "intent_common_key", values(all, "vid").get(3));
        // 25 videos: pages 2 and 3, then an empty page 4 ends it
        assertEquals(3, pageToEnd(more.rvList));
        assertEquals(values(all, "title"), titles(more.adapter.getData()));

        MoreVideoActivity newest = Robolectric.buildActivity(MoreVideoActivity.class, latest).setup().get();
        waitUntil(() -> !newest.adapter.getData().isEmpty());
        assertEquals("最新视频", newest.titleView.getText().toString());
        assertEquals(values(videos("", "", 10, LATEST), "title"), titles(newest.adapter.getData()));

        MoreVideoActivity same = Robolectric.buildActivity(MoreVideoActivity.class, sameCategory).setup().get();
        waitUntil(() -> !same.adapter.getData().isEmpty());
        assertEquals("猜你喜欢", same.titleView.getText().toString());
        // The same-category list asks for category "3" in latest order.
        assertEquals(values(videos("", "3", 10, LATEST), "title"), titles(same.adapter.getData()));
        // Opening the three lists started no further screen.
        assertNull(nextStarted());
    }
}
