/*
 * Checks the app's HTTP layer against the server. A successful call parses into entities, and a
 * refusal reaches HttpResultObserver.onFailure with the server's code and message. Code 2 also
 * posts exactly one TokenOverTimeEvent on EventBus. With encryption switched on, the response
 * converter still yields the same data as before. The test instance subscribes to EventBus only
 * around the code-2 check, collecting events in tokenEvents.
 */
package app.video.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.zaldavan.video.http.converter.HttpResult;
import com.zaldavan.video.model.entity.SquareCategoryList;
import com.zaldavan.video.model.event.TokenOverTimeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import app.http.observer.HttpResultObserver;
import testsupport.AppTestBase;

public class NetworkLayerTest extends AppTestBase {

    /** What an observer of the app's kind was told. */
    static class Recorder<T> extends HttpResultObserver<T> {
        /**
         * Keeps only the values of the last callback; onSuccess leaves msg as it was, so after a
         * success msg stays null.
         */
        T data;
        String msg;
        int code;

        @Override public void onSuccess(T data, int code, String msg) {
            this.data = data;
            this.code = code;
        }

        @Override public void onFailure(String msg, int code) {
            this.msg = msg;
            this.code = code;
        }
    }

    public final List<TokenOverTimeEvent> tokenEvents = new ArrayList<>();

    @Subscribe
    public void onTokenOverTime(TokenOverTimeEvent event) {
        tokenEvents.add(event);
    }


    @Test
    public void callsToTheBackendComeBackAsParsedEntities() {
        HttpResult<SquareCategoryList> result = api().getSquareCategories().blockingFirst();
        assertEquals(1, result.getCode());
        assertFalse(result.getData().category.isEmpty());
        assertFalse(result.getData().category.get(0).title.isEmpty());
    }

    @Test
    public void aRefusalReachesOnFailureWithTheServersMessageAndCode() {
        Recorder<com.zaldavan.video.model.entity.LoginBean> refused = new Recorder<>();
        api().login(1, "demo", "wrong-password", "", "", "uuid-1").subscribe(refused);
        assertEquals(0, refused.code);
        assertFalse(refused.msg.isEmpty());

        // code 2: a call that needs a user, made without one
        EventBus.getDefault().register(this);
        // Unregistering in finally keeps this instance from receiving events in later tests even
        // when an assertion above fails.
        try {
            Recorder<Object> noUser = new Recorder<>();
            api().collectVideo("1").subscribe(noUser);
            assertEquals(2, noUser.code);
            assertEquals(1, tokenEvents.size());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void encryptedDataIsDecryptedByTheResponseConverter() throws Exception {
        // The plain answers are fetched before encryption is switched on; they are the reference
        // values for every comparison below.
        String plain = api().getUrlList().blockingFirst().getData();
        String categories = new Gson().toJson(api().getSquareCategories().blockingFirst().getData());
        server.encryptData = true;
        // The raw body is read through a plain URL stream, bypassing the app's converter, to show
        // the encrypted form hides the plain text; the \A delimiter makes next() return the whole
        // stream as one token.
        try (java.util.Scanner raw = new java.util.Scanner(
                new java.net.URL(server.baseUrl() + "app").openStream(), "UTF-8")) {
            String body = raw.useDelimiter("\\A").next();
            assertFalse(body.contains("\"type\":\"json\""));
            assertFalse(body.contains("127.0.0.1"));
            HttpResult<String> result = api().getUrlList().blockingFirst();
            assertEquals(plain, result.getData());
            assertTrue(plain.startsWith("["));
            // an entity's data comes back as the entity
            assertEquals(categories, new Gson().toJson(api().getSquareCategories().blockingFirst().getData()));
        } finally {
            // Reset in finally so later calls see plain responses even if an assertion above
            // fails.
            server.encryptData = false;
        }
    }
}
