/*
 * Stand-in for Fast Android Networking's Rx2ANRequest (com.amitshekhar.android:
 * rx2-android-networking): a GET whose JSON reply, parsed by Gson into the given class, an
 * Observable emits (or fails with the HTTP error).
 */
package com.rx2androidnetworking;

import com.google.gson.Gson;

import java.io.IOException;

import io.reactivex.Observable;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Rx2ANRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final String url;

    private Rx2ANRequest(String url) {
        this.url = url;
    }

    public <T> Observable<T> getObjectObservable(Class<T> type) {
        return Observable.fromCallable(() -> {
            try (Response response = CLIENT.newCall(new Request.Builder().url(url).get().build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    // Failures arrive as a plain IOException, unlike the library, whose Observable
                    // fails with its ANError.
                    throw new IOException("HTTP " + response.code() + " for " + url);
                }
                return new Gson().fromJson(response.body().string(), type);
            }
        });
    }

    public static class GetRequestBuilder {
        private final String url;

        GetRequestBuilder(String url) {
            this.url = url;
        }

        public Rx2ANRequest build() {
            return new Rx2ANRequest(url);
        }
    }
}
