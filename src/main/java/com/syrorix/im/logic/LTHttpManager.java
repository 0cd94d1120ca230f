/*
 * Holds the shared Retrofit client for the web API. init builds an OkHttp client with optional
 * body logging and certificate-based SSL, plus an interceptor that copies the current header map
 * onto each request. It then builds Retrofit against the configured web URL with RxJava2 and Gson
 * adapters. getApi creates the LTApi proxy lazily, and init clears it so the next getApi call uses
 * the rebuilt Retrofit.
 */
package com.syrorix.im.logic;

import com.syrorix.im.R;
import com.syrorix.im.net.LTApi;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLSocketFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

class LTHttpManager {
    private Retrofit retrofit;
    private LTApi ltApi;
    private static LTHttpManager manager = null;
    private Map<String, String> map;

    static LTHttpManager get() {
        if (manager == null) {
            synchronized (LTHttpManager.class) {
                if (manager == null) {
                    manager = new LTHttpManager();
                }
            }
        }
        return manager;
    }

    /**
     * init must have run first; otherwise retrofit is null and create throws a
     * NullPointerException.
     */
    static LTApi getApi() {
        if (get().ltApi == null) {
            get().ltApi = get().retrofit.create(LTApi.class);
        }
        return get().ltApi;
    }

    void init() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // When the isDebugDb flag is on, full request and response bodies are logged.
        if (LTRef.getConfigure().isDebugDb()) {
            HttpLoggingInterceptor httpLogger = new HttpLoggingInterceptor();
            httpLogger.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(httpLogger);
        }

        InputStream[] certificates = LTRef.getConfigure().getCertificates();
        // Without certificates OkHttp keeps its default TLS settings and hostname verifier.
        if (certificates != null) {
            SSLSocketFactory sslFactory = LTSSLFactory.getSSLFactory(LTRef.getContext(), certificates);
            if (sslFactory != null) {
                // The trust manager comes from the first element returned for the gd_lt raw
                // resource, independent of the configured certificate streams.
                builder.sslSocketFactory(sslFactory, LTSSLFactory.getTrustManager(LTRef.getContext(), R.raw.gd_lt)[0]);
                builder.hostnameVerifier(LTSSLFactory.getHostnameVerifier());
            } else {
                builder.hostnameVerifier(LTSSLFactory.getHostnameVerifier(new String[0]));
            }
        }

        // Adds the current header map to every request
        Interceptor header = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request oldRequest = chain.request();
                Request.Builder newRequestBuilder = oldRequest.newBuilder();
                // The map is read when each request is sent, so a later setHeaderMaps takes effect
                // without rebuilding the client. A null map adds no headers. addHeader appends, so
                // a header the request already has is sent twice.
                Map<String, String> headerMaps = map == null ? new HashMap<String, String>() : map;
                for (String key : headerMaps.keySet()) {
                    newRequestBuilder.addHeader(key, headerMaps.get(key));
                }
                newRequestBuilder.method(oldRequest.method(), oldRequest.body());
                Request newRequest = newRequestBuilder.build();
                return chain.proceed(newRequest);
            }
        };

        builder.addInterceptor(header);

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.client(builder.build());
        retrofitBuilder.baseUrl(LTRef.getConfigure().getWebUrl());
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        retrofitBuilder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
        retrofit = retrofitBuilder.build();
        // Cleared so getApi creates a new proxy from the rebuilt Retrofit.
        ltApi = null;
    }

    void setHeaderMaps(Map<String, String> map) {
        // Keeps the caller's map itself, so later changes to that map show up in subsequent
        // requests.
        this.map = map;
    }
}
