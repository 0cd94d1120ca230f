/*
 * File-download counterpart of LoginAwareBinaryHandler. The body is written to the delegate's
 * target file, and success passes through with that file. A 401 on a URL without
 * "wxThirdPartyLogin" sends the local force-logout broadcast. Unlike the byte version, a 401 for
 * the login URL calls neither the broadcast nor the delegate's onFailure, so the delegate gets no
 * failure callback for it.
 */
package com.syrorix.xilin.util;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.FileAsyncHttpResponseHandler;

import java.io.File;

import cz.msebera.android.httpclient.Header;

// Forwards to the wrapped handler; a 401 forces a logout unless the request was the WeChat login.
class LoginAwareFileHandler extends FileAsyncHttpResponseHandler {
    final SyrorixHttpClient client;
    /**
     * Must be a FileAsyncHttpResponseHandler, because success and failure cast it. postString
     * builds this wrapper only in the branch where the handler passed that instanceof test.
     */
    final AsyncHttpResponseHandler delegate;
    final String url;
    final Context context;

    LoginAwareFileHandler(SyrorixHttpClient client, File file,
                          AsyncHttpResponseHandler delegate, String url, Context context) {
        // The download goes to the delegate's own target file, so both refer to the same File.
        super(file);
        this.client = client;
        this.delegate = delegate;
        this.url = url;
        this.context = context;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, File file) {
        ((FileAsyncHttpResponseHandler) delegate).onSuccess(statusCode, headers, file);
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
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, File file) {
        Log.d("nfnf", "errorcode:" + statusCode);

        // The delegate's onFailure runs only when statusCode is not 401, whatever the url.
        if (statusCode == 401) {
            if (!url.contains("wxThirdPartyLogin")) {
                Intent mIntent = new Intent();
                mIntent.setAction("android.intent.action.USER_FORCE_LOGOUT");
                LocalBroadcastManager.getInstance(context).sendBroadcast(mIntent);
            }
        }else{
            ((FileAsyncHttpResponseHandler) delegate).onFailure(statusCode, headers, throwable, file);
        }
    }


}
