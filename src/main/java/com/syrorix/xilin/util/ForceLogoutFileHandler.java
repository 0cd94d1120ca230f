/*
 * Wraps a file-download handler for a GET without params. The library writes the body into the
 * target file taken from the caller's handler. Success and non-401 failures are passed to that
 * handler with the same File. A 401 is turned into a local USER_FORCE_LOGOUT broadcast instead.
 * Start, progress and finish run the base behaviour and then the delegate's.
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

// Forwards to the wrapped handler; a 401 forces a logout.
class ForceLogoutFileHandler extends FileAsyncHttpResponseHandler {
    final SyrorixHttpClient client;
    /**
     * Typed as the base handler, but each success and failure call casts it to
     * FileAsyncHttpResponseHandler, so it must be one. SyrorixHttpClient.get builds this wrapper
     * only after that instanceof check.
     */
    final AsyncHttpResponseHandler delegate;
    final Context context;

    ForceLogoutFileHandler(SyrorixHttpClient client, File file,
                           AsyncHttpResponseHandler delegate, Context context) {
        // The file passed here is the delegate's own target file, so the download lands where the
        // delegate will look for it.
        super(file);
        this.client = client;
        this.delegate = delegate;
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
        // On a 401 the delegate gets no onFailure, and the partly written file is not handed to
        // it.
        if (statusCode == 401) {
            Intent mIntent = new Intent();
            mIntent.setAction("android.intent.action.USER_FORCE_LOGOUT");
            LocalBroadcastManager.getInstance(context).sendBroadcast(mIntent);
        } else {
            ((FileAsyncHttpResponseHandler) delegate).onFailure(statusCode, headers, throwable, file);
        }

    }

}
