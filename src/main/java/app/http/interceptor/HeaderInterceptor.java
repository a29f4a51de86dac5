/*
 * Rewrites each outgoing request before it moves down the OkHttp chain: it adds configured
 * headers, strips listed header names, appends query parameters and, for POST form or multipart
 * bodies, rebuilds the body with extra fields ahead of the original ones. The maps are filled
 * through the nested Builder and read on every intercept call. Other bodies and methods get only
 * the header and URL changes.
 */
package app.http.interceptor;

import app.helper.TokenUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * APP请求头拦截器, 用于拦截app请求头
 * Http请求拦截器
 */
public class HeaderInterceptor implements Interceptor {
    public Map<String, String> queryParams;
    public Map<String, String> formParams;
    public Map<String, String> headers;
    public List<String> removedHeaders;

    public HeaderInterceptor() {
        queryParams = new HashMap<>();
        formParams = new HashMap<>();
        headers = new HashMap<>();
        removedHeaders = new ArrayList<>();
    }

    /**
     * Add query parameters to the request URL
     * @param urlBuilder 构建Request的原始URL
     * @param builder URL新的Request Url builder
     * @param queryParams 请求的参数
     * @return  Request, or null if there are no parameters
     */
    public final Request applyQueryParams(HttpUrl.Builder urlBuilder, Request.Builder builder, Map<String, String> queryParams) {
        // Returns null when the map is empty; intercept calls this only with a non-empty map, so
        // origin is never set to null.
        if (queryParams.size() > 0) {
            for (Map.Entry<String, String> entry : queryParams.entrySet()) {
                urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
            builder.url(urlBuilder.build());

            return builder.build();
        }

        return null;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request origin = chain.request();
        Request.Builder building = origin.newBuilder();
        // One header builder is shared by the add and remove steps, so removals also strip added
        // headers and the last headers call carries both changes.
        Headers.Builder headerBuilding = origin.headers().newBuilder();

        if (headers.size() > 0) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                // add keeps any existing header of the same name, so an original value and a
                // configured value can both be sent.
                headerBuilding.add(entry.getKey(), entry.getValue());
            }

            building.headers(headerBuilding.build());
        }

        if (removedHeaders.size() > 0) {
            for (String key : removedHeaders) {
                headerBuilding.removeAll(key);
            }

            building.headers(headerBuilding.build());
        }

        if (queryParams.size() > 0) {
            origin = applyQueryParams(origin.url().newBuilder(), building, queryParams);
        }

        if (null != formParams && formParams.size() > 0 && origin.method().equals("POST")) {
            if (origin.body() instanceof FormBody) {
                // Configured fields go first and the original fields after them, e.g. formParams
                // {Authorization=t} with body a=1 gives Authorization=t&a=1.
                FormBody.Builder formBodyBuilding = new FormBody.Builder();
                for (Map.Entry<String, String> entry : this.formParams.entrySet()) {
                    formBodyBuilding.add(entry.getKey(), entry.getValue());
                }

                FormBody formBody = (FormBody) origin.body();

                int size = formBody.size();
                if (size > 0) {
                    for(int i=0; i<size; i++) {
                        formBodyBuilding.add(formBody.name(i), formBody.value(i));
                    }
                }

                RequestBody body = formBodyBuilding.build();
                building.post(body);
            } else if (origin.body() instanceof MultipartBody) {

                // A fresh body of type form is built, so the configured text parts come before the
                // original parts, which are copied as they are.
                MultipartBody.Builder multipartBody = new MultipartBody.Builder();
                multipartBody.setType(MultipartBody.FORM);
                for(Map.Entry<String, String> entry : formParams.entrySet()) {
                    multipartBody.addFormDataPart(entry.getKey(), entry.getValue());
                }

                MultipartBody mpBody = (MultipartBody) origin.body();
                List<MultipartBody.Part> parts = mpBody.parts();
                if (null != parts && parts.size() > 0) {
                    for(MultipartBody.Part part : parts) {
                        multipartBody.addPart(part);
                    }
                }

                RequestBody body = multipartBody.build();
                building.post(body);
            }
        }

        return chain.proceed(building.build());
    }

    /**
     * Each Builder creates its interceptor up front and build returns that same instance, so later
     * Builder calls still change it.
     */
    public static class Builder {
        public HeaderInterceptor interceptor;

        public Builder() {
            interceptor = new HeaderInterceptor();
        }

        public Builder addHeader(String key, String value) {
            interceptor.headers.put(key, value);
            return this;
        }

        public Builder addFormParam(String name, String value) {
            interceptor.formParams.put(name, value);
            return this;
        }

        /**
         * The token is read once here and stored as a fixed value for both a header and a form
         * field; it is not read again per request.
         */
        public void addAuthorization() {
            interceptor.headers.put("Authorization", TokenUtil.getAuthorization());
            interceptor.formParams.put("Authorization", TokenUtil.getAuthorization());
        }

        public HeaderInterceptor build() {
            return interceptor;
        }

    }

}
