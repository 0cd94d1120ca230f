/*
 * Applies the same 401 interception as ForceLogoutBinaryHandler. SyrorixHttpClient uses it for
 * form and JSON-streamed posts and for GETs with params. Start, progress and finish reach the base
 * class and then the delegate. Successes pass through unchanged, and a 401 becomes a local
 * USER_FORCE_LOGOUT broadcast instead of a failure callback.
 */
package com.syrorix.xilin.util;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

// Forwards to the wrapped handler; a 401 forces a logout.
class ForceLogoutBinaryResponseHandler extends AsyncHttpResponseHandler {
    final SyrorixHttpClient client;
    final AsyncHttpResponseHandler delegate;
    final Context context;

    ForceLogoutBinaryResponseHandler(SyrorixHttpClient client,
                             AsyncHttpResponseHandler delegate, Context context) {

        this.client = client;
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public void onSuccess(int i, Header[] headers, byte[] bytes) {
        // The body is passed on as raw bytes. The choice between success and failure is left to
        // the library.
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
        Log.d("nfnf","errorcode:"+i);
        // Statuses other than 401 reach the delegate with the original headers, body and
        // throwable, so the caller can still read an error body.
        if (i == 401) {
            Intent mIntent = new Intent();
            mIntent.setAction("android.intent.action.USER_FORCE_LOGOUT");
            LocalBroadcastManager.getInstance(context).sendBroadcast(mIntent);
        } else {
            this.delegate.onFailure(i, headers, bytes, throwable);
        }

    }

}
