package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.zaldavan.video.model.constant.UrlConstant;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.video.http.ApiClient;
import app.video.http.ApiService;
import butterknife.internal.DebouncingOnClickListener;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import stubserver.StubServer;

/**
 * Robolectric test base: one backend stand-in per test JVM, and the app pointed at it through its own setting
 * after AppApplication.onCreate has run.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    public static StubServer server;
    static final List<Runnable> held = new ArrayList<>();

    @Before
    public void pointAppAtStubServer() throws Exception {
        // ButterKnife switches bound clicks back on by a message on the main looper; a test that ended before it
        // ran would leave every later bound click ignored.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        if (server == null) {
            server = StubServer.start(0);
        }
        UrlConstant.refreshHost(server.baseUrl());
    }

    /** The network back to normal, whether or not the test released what it held. */
    @After
    public void releaseHeldNetwork() {
        RxJavaPlugins.setIoSchedulerHandler(null);
        held.clear();
    }

    /** The app's requests wait (a slow network) until releaseNetwork. */
    public static void holdNetwork() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.from(held::add));
    }

    /** Sends the held requests in turn, and those their answers lead to, until none is left; returns how many. */
    public static int releaseNetwork() {
        int n = 0;
        for (idle(100); !held.isEmpty(); idle(100), n++) {
            held.remove(0).run();
        }
        RxJavaPlugins.setIoSchedulerHandler(null);
        return n;
    }

    /** The app's own API client, as the presenters use it, for setting up and reading the server's state. */
    public static ApiService api() {
        return ApiClient.getInstance().createApi();
    }

    /** Runs the main looper on for that many milliseconds of its clock. */
    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Forgets the screens started so far (after the looper ran what it posted). */
    public static void drainStarted() {
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // not the screen a test waits for
        }
    }

    /** A tap, then the looper runs what it posted (ButterKnife lets the next tap through only after that). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads), at most 10 s. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 10 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
