/*
 * Robolectric tests of the video detail screen and the screens it leads to (login, recharge, more
 * videos, collections, the Mine tab of main), checked against the stub backend both through the UI
 * and through direct api() calls. Most expected values come from the server at run time, not from
 * fixed data. Helpers log in through the real login screen, open a detail screen and wait until
 * its entity has loaded, scroll a comment list to a bound row, and pop the next started intent
 * from the application shadow. A test that needs an account calls logIn before open; as a guest,
 * the protected actions must open the login screen. The playback test registers the test instance
 * on EventBus to collect progress times.
 */
package com.zaldavan.video.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zaldavan.video.app.AppApplication;
import com.zaldavan.video.model.entity.CommentListEntity;
import com.zaldavan.video.model.entity.HistoryEntity;
import com.zaldavan.video.model.entity.VideoDetailEntity;
import com.zaldavan.video.model.event.UpdateProgressEvent;
import com.zaldavan.video.ui.MainActivity;
import com.zaldavan.video.widgets.GoodView;
import com.zaldavan.video.widgets.player.CustomGSYADVideoPlayer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.helper.PlayCountFormatter;
import testsupport.AppTestBase;
import ys.lkvideo.lkxd.R;

public class VideoDetailJobsTest extends AppTestBase {

    /**
     * Filled only while the instance is registered on EventBus, which happens just inside the
     * playback test; JUnit creates a new instance for each test, so every test starts with an
     * empty list.
     */
    public final List<Integer> progress = new ArrayList<>();

    @Subscribe
    public void onProgress(UpdateProgressEvent event) {
        // Records the reported time exactly as sent, in milliseconds of playback, in arrival
        // order.
        progress.add(event.getTime());
    }


    /** Logs in through the login screen, as a user does. */
    static void logIn(String user, String pwd) {
        // A real login screen is built each time, so logging in also runs the screen's own saving
        // of the account and token.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.etAccount.setText(user);
        login.etPwd.setText(pwd);
        login.findViewById(R.id.btn_login).performClick();
        waitUntil(login::isFinishing); // saved, and the client sends the new token
        assertEquals(user, AppApplication.getSpCache().getString("sp_user_name"));
    }

    static ActivityController<VideoDetailActivity> open(String vid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class)
                .putExtra("intent_common_key", vid);
        ActivityController<VideoDetailActivity> c = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup();
        // Returns the controller rather than the activity, so a test can drive pause, stop,
        // restart and destroy itself.
        waitUntil(() -> c.get().detailEntity != null);
        return c;
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    static int icon(ImageView v) {
        // Compares drawables by the resource they were created from, which is how the icon checks
        // tell the selected mipmap from the unselected one.
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }


    /** Scrolls the list to an adapter position and returns its row. */
    static View row(RecyclerView list, int position) {
        // Scrolling first and idling 50 ms gives the list time to lay out and bind the row; if the
        // row is still not bound, findViewHolderForAdapterPosition returns null and the next step
        // throws.
        list.scrollToPosition(position);
        idle(50);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static Intent next() {
        // Reads from the application shadow, so starts made by any activity are seen; each call
        // consumes one intent.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void assertOpensLogin() {
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static int watchedSeconds(String vid) {
        // Searches only the first page of 100 history entries and returns -1 when the video is
        // absent, so waits for 0 keep polling until the entry exists.
        for (HistoryEntity.ListBean b : api().getHistoryList(1, 100).blockingFirst().getData().getList()) {
            if (vid.equals(b.getVideo_id())) {
                return b.getEnd_second();
            }
        }
        return -1;
    }

    @Test
    public void detailShowsTheVideoAndItsCommentsPageByPage() {
        logIn("demo", "123456");
        // Eleven new comments ensure there are more than the page size of 10, so a second page
        // must load.
        for (int i = 0; i < 11; i++) {
            api().postComment("10", "第" + i + "条").blockingFirst();
        }
        // The total is read after posting, so the later wait expects every comment, not just the
        // new ones.
        int total = api().getCommentList(1, 10, "10").blockingFirst().getData().getCount();
        VideoDetailEntity server = api().getVideoDetail("10").blockingFirst().getData();
        VideoDetailEntity.DetailBean d = server.getDetail();

        VideoDetailActivity a = open("10").get();
        assertEquals(d.getTitle(), text(a.titleView));
        assertEquals(d.getCount() + "次播放", text(a.playTimesView));
        assertEquals(d.getCreate_at_format(), text(a.dateView));
        assertEquals(d.getDesc(), text(a.descriptionView));
        // The two tags come from the stub data for video 10.
        assertEquals(2, a.flTags.getChildCount());
        assertEquals("家庭", text(a.flTags.getChildAt(0)));
        assertEquals("喜剧", text(a.flTags.getChildAt(1)));
        assertTrue(text(a.tvIntroduceContent).contains(d.getDesc()));
        assertEquals(R.mipmap.ic_collection_unselected, icon(a.collectView));
        assertEquals(View.VISIBLE, a.advView.getVisibility());
        assertEquals(server.getGuess().size(), a.guessRecycler.getAdapter().getItemCount());
        assertEquals(server.getGuess().get(0).getVid(), a.guessList.get(0).getVid());

        // comments: 10 a page, the next page when the last row shows
        waitUntil(() -> a.commentAdapter.getData().size() == 10);
        CommentListEntity.ListBean first = a.commentAdapter.getData().get(0);
        // Position 1 is the first comment, because the comment list has a header row at position
        // 0.
        View firstRow = row(a.rvComment, 1);
        assertEquals(first.getContent(), text(firstRow.findViewById(R.id.tv_comment)));
        assertEquals(first.getUser().getNickname(), text(firstRow.findViewById(R.id.tv_name)));
        // Showing the last row of the first page, position 10, triggers loading of the next page.
        row(a.rvComment, 10);
        waitUntil(() -> a.commentAdapter.getData().size() == total);
        assertEquals(View.GONE, a.noCommentView.getVisibility());

        // a video nobody commented on
        VideoDetailActivity empty = open("14").get();
        waitUntil(() -> empty.noCommentView.getVisibility() == View.VISIBLE);
        assertTrue(empty.commentAdapter.getData().isEmpty());
    }

    @Test
    public void watchingReportsThePlayAndTheProgressThroughMainActivity() {
        logIn("demo", "123456");
        // Main is set up before playing, because the progress reports travel through it.
        Robolectric.buildActivity(MainActivity.class).setup();
        int plays = api().getVideoDetail("1").blockingFirst().getData().getDetail().getCount();
        // Unregistering in finally keeps a failed assertion from leaving this instance subscribed
        // during later tests.
        EventBus.getDefault().register(this);
        try {
            ActivityController<VideoDetailActivity> c = open("1");
            CustomGSYADVideoPlayer player = c.get().detailPlayer;
            assertTrue(player.isAdModel); // the advert is queued first
            player.getStartButton().performClick();
            // Starting while the advert is queued posts a single 0 at once.
            assertEquals(Arrays.asList(0), progress);
            waitUntil(() -> api().getVideoDetail("1").blockingFirst().getData().getDetail().getCount() == plays + 1);
            // The history entry is created with 0 watched seconds.
            waitUntil(() -> watchedSeconds("1") == 0);
            // Stopping during the advert must post nothing, because the advert's position is not
            // the video's.
            c.pause().stop(); // left while the advert plays: its position is not the video's
            assertEquals(Arrays.asList(0), progress);
            c.restart().start().resume();

            holdNetwork(); // the start's 0 and the tick reach the server in the order they were sent
            // The player's end-of-advert callback is invoked directly instead of waiting for
            // playback to finish.
            player.onAutoCompletion(); // the advert reached its end: its link opens, the video starts
            Intent link = next();
            assertEquals(Intent.ACTION_VIEW, link.getAction());
            assertEquals("https://videoapp.example/promo", link.getDataString());
            assertFalse(player.isAdModel);

            idle(5000); // a tick: the position played so far, in ms
            // The third entry follows the earlier 0 and the 0 sent when the video starts. It must
            // fall between 4000 and 5000 ms, because up to a second of the idle can pass before
            // the tick fires.
            assertEquals(3, progress.size());
            int tick = progress.get(2);
            assertTrue(tick > 4000 && tick <= 5000);
            releaseNetwork();
            // Integer division truncates, so a tick of 4800 ms is stored on the server as 4
            // seconds.
            waitUntil(() -> watchedSeconds("1") == tick / 1000);

            idle(2000);
            c.pause().stop();
            int stopped = progress.get(progress.size() - 1);
            // Stopping reports the player's current position, which is at least two seconds past
            // the tick after the extra idle.
            assertEquals(player.getCurrentPositionWhenPlaying(), stopped);
            assertTrue(stopped >= tick + 2000);
            waitUntil(() -> watchedSeconds("1") == stopped / 1000);
            int sent = progress.size();
            c.destroy();
            // Destroying posts exactly one more report.
            assertEquals(sent + 1, progress.size());
            // the first start only reports the play
            assertEquals(plays + 1, api().getVideoDetail("1").blockingFirst().getData().getDetail().getCount());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void buyingWithGoldPlaysTheVideoAndLowersTheGoldOnMine() {
        VideoDetailActivity guest = open("5").get();
        // As a guest, both the price and the tip button must open login without trying to buy.
        guest.tvPrice.performClick();
        assertOpensLogin();
        guest.tvTipsButton.performClick();
        assertOpensLogin();

        logIn("demo", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.rbMine.performClick();
        int gold = api().getUserProfile().blockingFirst().getData().getGold();
        // tvCoin is null until the Mine fragment's view exists, so the wait checks for null before
        // comparing it with the server's gold.
        waitUntil(() -> main.mineFragment.tvCoin != null && text(main.mineFragment.tvCoin).equals("" + gold));

        VideoDetailActivity a = open("5").get();
        assertEquals(View.VISIBLE, a.llPay.getVisibility());
        assertEquals("5金币 购买观看", text(a.tvPrice));
        a.tvPrice.performClick();
        // The pay bar hides only after the purchase answer arrives; then the plain price gives way
        // to the paid price and the start button shows.
        waitUntil(() -> a.llPay.getVisibility() == View.GONE);
        assertEquals(View.GONE, a.tvPrice.getVisibility());
        assertEquals(View.VISIBLE, a.price2Layout.getVisibility());
        assertEquals("5", text(a.price2View));
        assertEquals(View.VISIBLE, a.detailPlayer.getStartButton().getVisibility());
        // The same main instance updates its coin label without being rebuilt, showing the
        // purchase reaches the Mine tab.
        waitUntil(() -> text(main.mineFragment.tvCoin).equals("" + (gold - 5)));
        assertEquals(gold - 5, api().getUserProfile().blockingFirst().getData().getGold());
    }

    @Test
    public void notEnoughGoldShowsTheServersMessageAndTheTipOpensRecharge() {
        logIn("xiaohong", "xh654321");
        api().buyVideo("4").blockingFirst(); // spends her 20 gold
        int gold = api().getUserProfile().blockingFirst().getData().getGold();
        VideoDetailActivity a = open("25").get(); // 15 gold
        a.tvPrice.performClick();
        // The toast text comes from the server, so only its prefix is checked, and the wait covers
        // the asynchronous reply.
        waitUntil(() -> toast() != null && toast().startsWith("金币不足"));
        assertEquals(View.VISIBLE, a.llPay.getVisibility());
        // A refused purchase leaves the server's gold unchanged and keeps the pay bar visible.
        assertEquals(gold, api().getUserProfile().blockingFirst().getData().getGold());
        a.tvTipsButton.performClick();
        assertEquals(RechargeActivity.class.getName(), next().getComponent().getClassName());
    }

    static List<String> collected() {
        List<String> vids = new ArrayList<>();
        // Reads only the first page of 100 collected videos.
        for (HistoryEntity.ListBean b : api().getCollectList(1, 100).blockingFirst().getData().getList()) {
            vids.add(b.getVideo_id());
        }
        return vids;
    }

    static List<String> shownCollections() {
        CollecttionActivity c = Robolectric.buildActivity(CollecttionActivity.class).setup().get();
        // The collection screen's progress dialog hides once its list has loaded, so its adapter
        // then holds what the screen shows.
        waitUntil(() -> !c.progress.isShowing());
        List<String> vids = new ArrayList<>();
        for (HistoryEntity.ListBean b : c.adapter.getData()) {
            vids.add(b.getVideo_id());
        }
        return vids;
    }

    @Test
    public void collectingFlipsTheIconAndTheVideoJoinsAndLeavesCollections() {
        open("3").get().collectView.performClick();
        assertOpensLogin();

        logIn("demo", "123456");
        VideoDetailActivity a = open("3").get();
        assertFalse(collected().contains("3"));
        a.collectView.performClick();
        // The icon flips at once on the click, before the server's toast confirms the change.
        assertEquals(R.mipmap.ic_collection_selected, icon(a.collectView));
        waitUntil(() -> "收藏成功".equals(toast()));
        // Checks the collection screen's list, so the change must reach what a user sees, not just
        // the server.
        assertTrue(shownCollections().contains("3"));

        a.collectView.performClick();
        assertEquals(R.mipmap.ic_collection_unselected, icon(a.collectView));
        waitUntil(() -> "已取消收藏".equals(toast()));
        assertFalse(shownCollections().contains("3"));
    }

    @Test
    public void postingACommentSendsItAndClearsTheInput() {
        open("7").get().tvSend.performClick();
        assertOpensLogin();

        logIn("demo", "123456");
        VideoDetailActivity a = open("7").get();
        a.tvSend.performClick();
        assertEquals("请输入评论内容", toast());

        String text = "好看！" + System.nanoTime();
        a.etInput.setText(text);
        a.tvSend.performClick();
        waitUntil(() -> "评论成功".equals(toast()));
        assertEquals("", a.etInput.getText().toString());
        CommentListEntity.ListBean newest = api().getCommentList(1, 10, "7").blockingFirst().getData().getList().get(0);
        assertEquals(text, newest.getContent());
    }

    @Test
    public void likingACommentFloatsPlusOneAndTheServerToggles() {
        logIn("demo", "123456");
        VideoDetailActivity a = open("1").get();
        waitUntil(() -> a.commentAdapter.getData().size() >= 3);
        // the second comment: its row is adapter position 2, after the header
        CommentListEntity.ListBean item = a.commentAdapter.getData().get(1);
        String id = item.getComment_id();
        boolean liked = item.isIs_zan();
        int count = item.getCount();
        // Two rounds toggle the like and then toggle it back, from whatever state the server
        // reports. For example, starting unliked with 4 likes, round 0 expects liked and 5, and
        // round 1 expects unliked and 4.
        for (int round = 0; round < 2; round++) {
            boolean now = !liked;
            int expected = now ? count + 1 : count - 1;
            // The heart is looked up again each round, because the row can be rebound after the
            // list updates.
            ImageView heart = row(a.rvComment, 2).findViewById(R.id.iv_like);
            heart.performClick();
            assertEquals(now ? R.mipmap.ic_good_selected : R.mipmap.ic_good_unselected, icon(heart));
            // Each tap floats a popup showing +1 or -1 over the heart.
            PopupWindow floating = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(floating instanceof GoodView);
            assertEquals(now ? "+1" : "-1", ((GoodView) floating).textView.getText().toString());

            // The count in the adapter changes only when the server's reply is applied, so the
            // wait covers the round trip.
            waitUntil(() -> a.commentAdapter.getData().get(1).getCount() == expected);
            assertEquals(now ? "点赞成功" : "已取消点赞", toast());
            View row = row(a.rvComment, 2);
            // The like count shown in the row is formatted by the same formatter, so large counts
            // compare equal.
            assertEquals(PlayCountFormatter.formatPlayCount(expected), text(row.findViewById(R.id.tv_like_num)));
            assertEquals(now ? R.mipmap.ic_good_selected : R.mipmap.ic_good_unselected,
                    icon(row.findViewById(R.id.iv_like)));
            CommentListEntity.ListBean onServer = null;
            // Only the first page of 10 comments is searched; if the comment is not on it,
            // onServer stays null and the next line throws.
            for (CommentListEntity.ListBean b : api().getCommentList(1, 10, "1").blockingFirst().getData().getList()) {
                if (b.getComment_id().equals(id)) {
                    onServer = b;
                }
            }
            assertEquals(now, onServer.isIs_zan());
            assertEquals(expected, onServer.getCount());
            // Carries this round's state into the next round, which must reverse it.
            liked = now;
            count = expected;
        }
    }

    @Test
    public void introSlidesInAndOutAndRelatedItemsOpen() {
        VideoDetailActivity a = open("1").get();
        // Tapping the description opens the intro panel, and tapping its title hides it again.
        a.descriptionView.performClick();
        assertEquals(View.VISIBLE, a.rlIntroduceDetail.getVisibility());
        a.rlIntroduceTitle.performClick();
        assertEquals(View.GONE, a.rlIntroduceDetail.getVisibility());

        a.guessMoreView.performClick();
        Intent more = next();
        assertEquals(MoreVideoActivity.class.getName(), more.getComponent().getClassName());
        // The more-videos screen receives the int extra 2 and the current video's id.
        assertEquals(2, more.getIntExtra("intent_common_key", 0));
        assertEquals("1", more.getStringExtra("intent_common_key1"));

        a.advView.performClick(); // link_type 3: a video
        Intent adv = next();
        assertEquals(VideoDetailActivity.class.getName(), adv.getComponent().getClassName());
        // The advert opens a detail screen for the video named in its link value.
        assertEquals(a.detailEntity.getAdvert().getLink_value(), adv.getStringExtra("intent_common_key"));

        String guessVid = a.guessList.get(1).getVid();
        // The second child of the unscrolled guess list is the second guess, which must open a
        // detail screen for its vid and finish this one.
        a.guessRecycler.getChildAt(1).performClick();
        Intent guess = next();
        assertEquals(VideoDetailActivity.class.getName(), guess.getComponent().getClassName());
        assertEquals(guessVid, guess.getStringExtra("intent_common_key"));
        assertTrue(a.isFinishing());
    }
}
