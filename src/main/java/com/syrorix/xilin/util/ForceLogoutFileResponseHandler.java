/*
 * Wraps a file-download handler for a GET with params in the same way as ForceLogoutFileHandler.
 * The body streams into the delegate's target file, and success passes through with that File.
 * Non-401 failures reach the delegate unchanged, and a 401 sends the local USER_FORCE_LOGOUT
 * broadcast instead. Lifecycle calls run the base behaviour before the delegate's.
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
class ForceLogoutFileResponseHandler extends FileAsyncHttpResponseHandler {
    final SyrorixHttpClient client;
    /**
     * Must be a FileAsyncHttpResponseHandler, because success and failure cast it.
     * SyrorixHttpClient's params get creates this wrapper only after checking exactly that.
     */
    final AsyncHttpResponseHandler delegate;
    final Context context;

    ForceLogoutFileResponseHandler(SyrorixHttpClient client, File file,
                                   AsyncHttpResponseHandler delegate, Context context) {
        // The target file comes from the delegate, so the wrapper and the delegate share one File.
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
        // Both the base class and the delegate receive each update, so the delegate can track
        // bytes written against totalSize.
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

        // The delegate's onFailure runs only when statusCode is not 401.
        if (statusCode == 401) {
            Intent mIntent = new Intent();
            mIntent.setAction("android.intent.action.USER_FORCE_LOGOUT");
            LocalBroadcastManager.getInstance(context).sendBroadcast(mIntent);
        }else{
            ((FileAsyncHttpResponseHandler) delegate).onFailure(statusCode, headers, throwable, file);
        }
    }


}
