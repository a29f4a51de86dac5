package com.zaldavan.video.ui.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zaldavan.video.app.AppApplication;
import com.zaldavan.video.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import app.video.http.ApiClient;
import testsupport.AppTestBase;

public class HomeFeedTest extends AppTestBase {

    static JsonObject call(String method, String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", AppApplication.getSpCache().getString("sp_authorization"));
        if (form != null) {
            c.setDoOutput(true);
            c.getOutputStream().write(form.getBytes("UTF-8"));
        }
        try (InputStream in = c.getInputStream()) {
            return new JsonParser().parse(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getAsJsonObject();
        }
    }

    /** A new guest, logged in as the splash does it. */
    static void guestLogin() throws Exception {
        AppApplication.getSpCache().putString("sp_authorization", "");
        String token = call("POST", "user/uuid", "uuid=t7-" + System.nanoTime())
                .getAsJsonObject("data").get("authorization").getAsString();
        AppApplication.getSpCache().putString("sp_authorization", token);
        ApiClient.getInstance().clearHeaders();
    }

    @Test
    public void smoke() throws Exception {
        guestLogin();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = main.homeFragment;
        waitUntil(() -> home.hotData.size() > 0);
        System.out.println("hot " + home.hotData.size() + " latest " + home.latestData.size() + " classify " + home.classifyData.size());
        System.out.println("rv children " + home.hotRecyclerView.getChildCount());
        System.out.println("dialogs " + home.mDialogAward.isAdded() + " " + home.mDialogNotice.isAdded());
    }
}
