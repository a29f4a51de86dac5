/*
 * Builds the Retrofit ApiService that the presenters use. One OkHttp builder is shared, with a 10
 * MB response cache, timeouts from constants, and an interceptor that adds the Authorization value
 * both as a header and as a form field. The holder class creates the single instance on the first
 * getInstance call. Each createApi or createApiForHost call builds a new OkHttpClient and Retrofit
 * from the builder's current state, so later changes to clientBuilder only reach later calls.
 */
package app.video.http;

import com.zaldavan.video.app.AppApplication;
import com.zaldavan.video.model.constant.C;
import com.zaldavan.video.model.constant.UrlConstant;

import app.helper.TokenUtil;
import app.http.converter.GsonConverterFactory;
import app.http.interceptor.HeaderInterceptor;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * ApiClient
 */
public class ApiClient {
    /**
     * okHttp构造
     */
    public OkHttpClient.Builder clientBuilder;
    /**
     * Api增删请求拦截
     */
    public HeaderInterceptor.Builder headerBuilder;
    /**
     * okHttp,retrofit构造
     */
    public Retrofit retrofit;
    /**
     * 记录要切换的数据
     */
    public String baseUrl;

    public ApiClient() {

        File cacheFile = new File(AppApplication.getInstance().getCacheDir(), "responses");
        // 10 * 1024 * 1024 = 10,485,760 bytes is the cache's maximum size, kept in the responses
        // folder of the app cache directory.
        Cache cache = new Cache(cacheFile, 10 * 1024 * 1024);

        clientBuilder = new OkHttpClient.Builder();
        clientBuilder.cache(cache);
        clientBuilder.connectTimeout(C.Constant.TIME_OUT_CONNECT, TimeUnit.MILLISECONDS);
        clientBuilder.readTimeout(C.Constant.TIME_OUT_READ, TimeUnit.MILLISECONDS);
        clientBuilder.writeTimeout(C.Constant.TIME_OUT_WRITE, TimeUnit.MILLISECONDS);

        headerBuilder = new HeaderInterceptor.Builder();
        // The token is read at construction, once per ApiClient.
        headerBuilder.addFormParam("Authorization", TokenUtil.getAuthorization());
        headerBuilder.addHeader("Authorization", TokenUtil.getAuthorization());

        HeaderInterceptor interceptor = headerBuilder.build();
        clientBuilder.addInterceptor(interceptor);

        baseUrl = UrlConstant.HOST_URL;

    }

    public static ApiClient getInstance() {
        return ApiClientHolder.get();
    }

    /**
     * default baseUrl
     */
    public ApiService createApi() {
        // Uses UrlConstant.HOST_URL as it stands at call time, not the baseUrl field.
        retrofit = new Retrofit.Builder()
                .baseUrl(UrlConstant.HOST_URL)
                .client(clientBuilder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        return retrofit.create(ApiService.class);
    }

    /**
     * dynamic baseUrl
     *
     * @param host 数据地址
     */
    public ApiService createApiForHost(String host) {
        // Runs before HOST_URL is read, so the read sees whatever refreshHost set; the baseUrl
        // field then records that value.
        UrlConstant.refreshHost(host);

        baseUrl = UrlConstant.HOST_URL;

        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(clientBuilder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        return retrofit.create(ApiService.class);
    }

    public void refreshAuthorization() {
        headerBuilder.addAuthorization();
    }

    /**
     * Holder
     */
    private static class ApiClientHolder {

        public static final ApiClient instance = new ApiClient();

        public static ApiClient get() {
            return instance;
        }

    }

}
