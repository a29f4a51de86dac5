package app.http.interceptor;

import app.helper.TokenUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import l.C;
import l.E;
import l.F;
import l.G;
import l.I;
import l.O;
import l.T;
import l.U;

/**
 * APP请求头拦截器, 用于拦截app请求头
 * Http请求拦截器
 */
public class HeaderInterceptor implements G {
    /**
     * Filled only through Builder, which writes into these same maps. Puts made after build()
     * still affect later requests.
     */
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
    public final O applyQueryParams(F.a_2 urlBuilder, O.a_2 builder, Map<String, String> queryParams) {
        if (queryParams.size() > 0) {
            for (Map.Entry<String, String> entry : queryParams.entrySet()) {
                urlBuilder.b(entry.getKey(), entry.getValue());
            }
            builder.a(urlBuilder.a());

            return builder.a();
        }

        return null;
    }

    @Override
    public U a(G.a_2 chain) throws IOException {
        O origin = chain.request();
        O.a_2 building = origin.f();
        // Header changes start from the original request's headers. Both header steps write into
        // this one builder.
        E.a_2 headerBuilding = origin.c().a();

        if (headers.size() > 0) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                headerBuilding.a(entry.getKey(), entry.getValue());
            }

            building.a(headerBuilding.a());
        }

        if (removedHeaders.size() > 0) {
            for (String key : removedHeaders) {
                headerBuilding.a(key);
            }

            building.a(headerBuilding.a());
        }

        if (queryParams.size() > 0) {
            // origin becomes the rebuilt request, so the form step checks the method and body of
            // the request that carries the new query. It is non-null because the map is not empty
            // here.
            origin = applyQueryParams(origin.g().i(), building, queryParams);
        }

        if (null != formParams && formParams.size() > 0 && origin.e().equals("POST")) {
            if (origin.a() instanceof C) {
                C.a_2 formBodyBuilding = new C.a_2();
                for (Map.Entry<String, String> entry : this.formParams.entrySet()) {
                    formBodyBuilding.a(entry.getKey(), entry.getValue());
                }

                C formBody = (C) origin.a();

                int size = formBody.a();
                if (size > 0) {
                    // The interceptor's fields come first, then the original fields in their
                    // order, e.g. extra {Authorization} plus body {a, b} gives Authorization, a,
                    // b.
                    for(int i=0; i<size; i++) {
                        formBodyBuilding.a(formBody.c(i), formBody.d(i));
                    }
                }

                T body = formBodyBuilding.a();
                building.a(body);
            } else if (origin.a() instanceof I) {

                I.a_2 multipartBody = new I.a_2();
                multipartBody.a(I.e);
                for(Map.Entry<String, String> entry : formParams.entrySet()) {
                    multipartBody.a(entry.getKey(), entry.getValue());
                }

                I mpBody = (I) origin.a();
                List<I.b_2> parts = mpBody.a();
                // The original parts follow the interceptor's fields. A null or empty part list
                // adds nothing.
                if (null != parts && parts.size() > 0) {
                    for(I.b_2 part : parts) {
                        multipartBody.a(part);
                    }
                }

                T body = multipartBody.a();
                building.a(body);
            }
        }

        return chain.a(building.a());
    }

    /**
     * Each Builder owns one interceptor, and build() returns that same instance.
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
         * Reads the token once, at call time, and puts the same value in both headers and form
         * params. It returns void, so it cannot be chained.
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
