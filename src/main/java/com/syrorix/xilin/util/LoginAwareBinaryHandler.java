/*
 * Wraps a byte handler for the JSON posts built by SyrorixHttpClient.postString, so that the login
 * request can see its own 401. Lifecycle calls go to the base class and then the delegate, and
 * successes pass through. On failure, a 401 on any URL that does not contain "wxThirdPartyLogin"
 * triggers the local USER_FORCE_LOGOUT broadcast. The login URL and all other statuses reach the
 * delegate's onFailure.
 */
package com.syrorix.xilin.util;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

// Forwards to the wrapped handler; a 401 forces a logout unless the request was the WeChat login.
class LoginAwareBinaryHandler extends AsyncHttpResponseHandler {
    final SyrorixHttpClient client;
    final AsyncHttpResponseHandler delegate;
    /**
     * Holds the caller's url as passed to postString, before ServerConfig.api is applied. The
     * substring check runs on this text, so it must be non-null.
     */
    final String url;
    final Context context;

    LoginAwareBinaryHandler(SyrorixHttpClient client,
                           AsyncHttpResponseHandler delegate, String url, Context context) {

        this.client = client;
        this.delegate = delegate;
        this.url = url;
        this.context = context;
    }

    @Override
    public void onSuccess(int i, Header[] headers, byte[] bytes) {
        this.delegate.onSuccess(i, headers, bytes);
    }

    @Override
    public void onProgress(long bytesWritten, long totalSize) {
        super.onProgress(bytesWritten, totalSize);
        this.delegate.onProgress(bytesWritten, totalSize);
    }

    @Override
    public void onStart() {
        super.onStart();
        this.delegate.onStart();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        this.delegate.onFinish();
    }

    @Override
    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
        Log.d("nfnf", "errorcode:" + i);
        // A 401 is kept from the delegate's onFailure. For the WeChat login path it is passed on
        // with no broadcast.
        if (i == 401) {
            // This is a substring match, so any URL with wxThirdPartyLogin anywhere in it counts
            // as the login request. For example, "user/wxThirdPartyLogin?x=1" matches.
            if (!url.contains("wxThirdPartyLogin")) {
                Intent mIntent = new Intent();
                mIntent.setAction("android.intent.action.USER_FORCE_LOGOUT");
                LocalBroadcastManager.getInstance(context).sendBroadcast(mIntent);
            } else {
                this.delegate.onFailure(i, headers, bytes, throwable);
            }
        } else {
            this.delegate.onFailure(i, headers, bytes, throwable);
        }
    }


}
