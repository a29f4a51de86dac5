/*
 * Confirms that the Application Robolectric created is the app's own AppApplication and that its
 * startup ran to the end. It checks three results of that startup: the SpCache, the LitePal
 * database and the last Logger adapter.
 */
package com.zaldavan.video.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.orhanobut.logger.Logger;
import com.zaldavan.video.model.entity.UrlEntity;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

import app.video.startup.SilentLogAdapter;
import testsupport.AppTestBase;

public class AppApplicationTest extends AppTestBase {

    @Test
    public void theManifestsApplicationRunsOnCreateToTheEnd() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppApplication);
        assertSame(RuntimeEnvironment.getApplication(), AppApplication.getInstance());

        // the SpCache is the app's sp_css_cache preferences
        AppApplication.getSpCache().putString("sp_user_name", "demo");
        assertEquals("demo", AppApplication.getInstance()
                .getSharedPreferences("sp_css_cache", Context.MODE_PRIVATE).getString("sp_user_name", null));

        // LitePal took its schema from assets/litepal.xml: a mapped model saves and reads back
        UrlEntity url = new UrlEntity();
        url.setUrl("https://h1.example/api/");
        url.save();
        List<UrlEntity> urls = LitePal.findAll(UrlEntity.class);
        // Exactly one row is expected, so the check relies on the database being empty when the
        // test starts.
        assertEquals(1, urls.size());
        assertEquals("https://h1.example/api/", urls.get(0).getUrl());

        // the last step registered the app's log adapter
        Field printer = Logger.class.getDeclaredField("printer");
        printer.setAccessible(true);
        Field adapters = printer.get(null).getClass().getDeclaredField("logAdapters");
        adapters.setAccessible(true);
        List<?> registered = (List<?>) adapters.get(printer.get(null));
        assertTrue(registered.get(registered.size() - 1) instanceof SilentLogAdapter);
    }
}
