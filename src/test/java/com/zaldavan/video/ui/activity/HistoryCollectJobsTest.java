/*
 * Tests the watch-history and collections screens, which share a paged list with an edit mode for
 * deleting checked rows. Screen wraps either activity behind the same fields, so each scenario can
 * run on both screens. server() asks the API for up to 100 items to get the expected order, while
 * shown() reads the adapter. Data is created through the API before the activity is built, so the
 * first load already sees it. row(), shared with VideoDetailJobsTest, is also called just to bring
 * a position into view.
 */
package com.zaldavan.video.ui.activity;

import static com.zaldavan.video.ui.activity.VideoDetailJobsTest.logIn;
import static com.zaldavan.video.ui.activity.VideoDetailJobsTest.next;
import static com.zaldavan.video.ui.activity.VideoDetailJobsTest.row;
import static com.zaldavan.video.ui.activity.VideoDetailJobsTest.text;
import static com.zaldavan.video.ui.activity.VideoDetailJobsTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldavan.video.model.entity.HistoryEntity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import app.helper.ColorUtil;
import app.helper.PlayCountFormatter;
import base.BaseToolbarActivity;
import testsupport.AppTestBase;
import ys.lkvideo.lkxd.R;

public class HistoryCollectJobsTest extends AppTestBase {

    /** Watch history or Collections: the same list with an edit mode. */
    static class Screen {
        /**
         * Picks both the activity that is built and the list endpoint that server() queries.
         */
        final boolean history;
        final BaseToolbarActivity<?> activity;
        final RecyclerView list;
        final BaseQuickAdapter<HistoryEntity.ListBean, ?> adapter;
        final View option;
        final TextView all, del;
        final SwipeRefreshLayout refresh;

        Screen(boolean history) {
            this.history = history;
            // Both branches assign every final field, so the rest of the test never needs to know
            // which screen it is using.
            if (history) {
                VideoHistoryActivity h = Robolectric.buildActivity(VideoHistoryActivity.class).setup().get();
                activity = h; list = h.rvList; adapter = h.adapter; option = h.llOption; all = h.tvAll; del = h.tvDel;
                refresh = h.refreshLayout;
            } else {
                CollecttionActivity c = Robolectric.buildActivity(CollecttionActivity.class).setup().get();
                activity = c; list = c.rvList; adapter = c.adapter; option = c.llOption; all = c.tvAll; del = c.tvDel;
                refresh = c.refreshLayout;
            }
        }

        List<String> server() {
            // One page of 100 is large enough for the lists these tests build, so the result is
            // the server's whole list in its own order.
            return vids((history ? api().getHistoryList(1, 100).blockingFirst().getData()
                    : api().getCollectList(1, 100).blockingFirst().getData()).getList());
        }

        List<String> shown() {
            return vids(adapter.getData());
        }

        /** tv_all and tv_del take one click per frame (ButterKnife's debouncing). */
        void click(View v) {
            v.performClick();
            // Idling the frame lets the next click on the same view through instead of being
            // dropped.
            idle(0);
        }

        void menu(int id) {
            // performIdentifierAction fires the toolbar menu item's handler as a tap would.
            activity.toolbar.getMenu().performIdentifierAction(id, 0);
        }

        CheckBox box(int position) {
            return row(list, position).findViewById(R.id.cb);
        }

        boolean deleteEnabled() {
            // The delete button shows whether it is enabled only by its text color, so the color
            // is compared.
            return del.getCurrentTextColor() == ColorUtil.getColor(R.color.delete_enable);
        }
    }

    static List<String> vids(List<HistoryEntity.ListBean> items) {
        List<String> vids = new ArrayList<>();
        for (HistoryEntity.ListBean b : items) {
            vids.add(b.getVideo_id());
        }
        return vids;
    }

    static void watch(int from, int to) {
        for (int k = from; k <= to; k++) {
            // k*61000 ms is k minutes plus k seconds, so the history row shows k twice as mm:ss.
            // For example, 5 gives 305000 ms, which shows as 05:05.
            api().reportStatus(String.valueOf(k), k * 61000).blockingFirst(); // ms, as the player reports
        }
    }

    static void collect(int from, int to) {
        List<String> have = vids(api().getCollectList(1, 100).blockingFirst().getData().getList());
        for (int k = from; k <= to; k++) {
            // Ids already collected are skipped, so each video is collected at most once whatever
            // the member had before.
            if (!have.contains(String.valueOf(k))) {
                api().collectVideo(String.valueOf(k)).blockingFirst();
            }
        }
    }

    /** Page 2 when the last row shows, an item opens its video, checked rows are deleted. */
    static void pageOpenAndDelete(Screen s, List<String> all) {
        // Showing position 9, the last row of a 10-row first page, triggers page 2; the wait then
        // expects the whole list.
        row(s.list, 9);
        waitUntil(() -> s.shown().equals(all));
        row(s.list, 0).performClick();
        // A row tap starts VideoDetailActivity with that row's video id.
        Intent open = next();
        assertEquals(VideoDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(all.get(0), open.getStringExtra("intent_common_key"));

        s.menu(R.id.menu_edit);
        assertEquals(View.VISIBLE, s.option.getVisibility());
        assertEquals(View.VISIBLE, s.box(0).getVisibility());
        // Rows 0 and 2 are checked; the scrolling below recycles their views before the delete.
        s.box(0).performClick();
        s.box(2).performClick();
        for (int i = 0; i < 3; i++) { // the checks stay with their rows while the list scrolls
            row(s.list, 11);
            row(s.list, 0);
            row(s.list, 6);
        }
        s.click(s.del);
        List<String> left = new ArrayList<>(all);
        // Index 2 is removed before index 0 so the first removal does not shift the other.
        left.remove(2);
        left.remove(0);
        // After the delete the screen shows the first 10 of what is left, while the server keeps
        // all of them.
        waitUntil(() -> "删除成功".equals(toast()) && s.shown().equals(left.subList(0, 10)));
        assertEquals(left, s.server());
    }

    @Test
    public void watchHistoryShowsTheTimeReachedPageByPageAndDeletesTheCheckedOnes() {
        logIn("xiaoming", "xm654321");
        watch(1, 12);
        Screen s = new Screen(true);
        List<String> all = s.server();
        // Only the first page, 10 rows, is shown before any scrolling.
        waitUntil(() -> s.shown().equals(all.subList(0, 10)));
        View first = row(s.list, 0);
        // The first row's id k was watched for k*61000 ms, so its time label holds k as both
        // minutes and seconds.
        int k = Integer.parseInt(all.get(0));
        assertEquals(s.adapter.getData().get(0).getTitle(), text(first.findViewById(R.id.tv_title)));
        assertEquals(String.format("观看至%02d:%02d", k, k), text(first.findViewById(R.id.tv_time_record)));
        // Checkboxes stay hidden outside edit mode.
        assertEquals(View.GONE, first.findViewById(R.id.cb).getVisibility());
        pageOpenAndDelete(s, all);
    }

    @Test
    public void collectionsShowTitlePlaysAndPricePageByPageAndDeleteTheCheckedOnes() {
        logIn("xiaoming", "xm654321");
        // Collections use ids 13 to 24, apart from the watched ids 1 to 12.
        collect(13, 24);
        Screen s = new Screen(false);
        List<HistoryEntity.ListBean> server = api().getCollectList(1, 100).blockingFirst().getData().getList();
        List<String> all = vids(server);
        waitUntil(() -> s.shown().equals(all.subList(0, 10)));
        View first = row(s.list, 0);
        assertEquals(server.get(0).getTitle(), text(first.findViewById(R.id.tv_title)));
        // The play count is compared with PlayCountFormatter's output for the server's count.
        assertEquals(PlayCountFormatter.formatPlayCount(server.get(0).getCount()), text(first.findViewById(R.id.tv_play_num)));
        assertEquals(String.valueOf(server.get(0).getPrice()), text(first.findViewById(R.id.tv_price)));
        pageOpenAndDelete(s, all);
    }

    @Test
    public void deleteSendsOnlyTheCheckedIdsAndTheButtonFollowsTheChecks() {
        logIn("xiaoming", "xm654321");
        watch(1, 4);
        collect(13, 16);
        // The same steps run on history first, then on collections.
        for (boolean history : new boolean[] {true, false}) {
            Screen s = new Screen(history);
            List<String> before = s.server();
            waitUntil(() -> s.shown().equals(before.subList(0, Math.min(10, before.size()))));
            s.menu(R.id.menu_edit);

            // checked and unchecked again: nothing to delete
            s.box(0).performClick();
            // Checking one box enables delete, and unchecking it disables delete again; the delete
            // tap that follows has no rows to send.
            assertTrue(s.deleteEnabled());
            s.box(0).performClick();
            assertTrue(!s.deleteEnabled());
            s.click(s.del);

            // select all, then take one out: the others go
            s.click(s.all);
            assertTrue(s.box(0).isChecked() && s.box(3).isChecked() && s.deleteEnabled());
            s.box(1).performClick();
            List<String> left = new ArrayList<>(before);
            left.removeAll(s.shown());
            // Select-all checks every shown row, and unchecking row 1 keeps it. The expectation is
            // the server list minus every shown row, with row 1's id put first. For example,
            // [a,b,c,d] all shown leaves [b].
            left.add(0, before.get(1));
            s.click(s.del);
            // Both the screen and the server must reach the same rest before continuing.
            waitUntil(() -> s.shown().equals(left) && s.server().equals(left));

            // the edit mode ends with the delete; a delete in a new edit mode without checks sends nothing
            assertEquals(View.GONE, s.option.getVisibility());
            assertEquals(View.GONE, s.box(0).getVisibility());
            assertTrue(s.refresh.isEnabled());
            s.menu(R.id.menu_edit);
            assertTrue(!s.deleteEnabled());
            s.click(s.del);
            // Waiting for the progress dialog to close makes sure the empty delete has finished
            // before the server is read.
            waitUntil(() -> !s.activity.progress.isShowing());
            assertEquals(left, s.server());

            // select all, cancel, pull to refresh: the rows reloaded are unchecked and a delete sends nothing
            s.click(s.all);
            s.menu(R.id.menu_cancel);
            s.refresh.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) s.activity).onRefresh();
            waitUntil(() -> !s.refresh.isRefreshing());
            s.menu(R.id.menu_edit);
            s.click(s.del);
            waitUntil(() -> !s.activity.progress.isShowing());
            // Rows reloaded by the refresh lost the earlier select-all, so this delete leaves the
            // server unchanged.
            assertEquals(left, s.server());
        }
    }
}
