/*
 * Replaces the stored host list with the one the server returns as a JSON array of strings. Each
 * entry becomes an API base URL saved as a UrlEntity; an empty list or a failure leaves the stored
 * hosts untouched.
 */
package app.presenter;

import com.zaldavan.video.model.entity.UrlEntity;
import com.google.gson.Gson;

import java.util.List;

import app.helper.Preconditions;
import app.http.observer.HttpResultObserver;

import org.litepal.LitePal;

public class UrlListObserver extends HttpResultObserver<String> {
    public final SplashPresenter splashPresenter;

    public UrlListObserver(SplashPresenter presenter) {
        splashPresenter = presenter;
    }

    @Override
    public void onSuccess(String data, int code, String msg) {
        Gson gson = new Gson();
        List<String> urlList = gson.fromJson(data, List.class);
        if (Preconditions.isNotEmpty(urlList)) {
            LitePal.deleteAll(UrlEntity.class);
            for (String item : urlList) {
                String url = item.replaceAll("\r|\n", "");
                if (!url.contains("http")) {
                    url = "https://" + url;
                }
                String apiUrl = url + "/api/";
                UrlEntity urlEntity = new UrlEntity();
                urlEntity.setUrl(apiUrl);
                urlEntity.save();
            }
        }
    }

    @Override
    public void onFailure(String msg, int code) {

    }
}
