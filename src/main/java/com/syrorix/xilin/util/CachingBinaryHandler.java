/*
 * Wraps a caller's byte handler for a network GET that also fills the file cache. Start, progress
 * and finish run the library's base handling first and then the delegate's. A success goes to the
 * caller first and is then saved to app storage. A 401 becomes a local force-logout broadcast
 * instead of a failure callback. SyrorixHttpClient.getCached reads the saved bytes back for type
 * 1, so both sides must build the same key from url and params.
 */
package com.syrorix.xilin.util;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

// Forwards to the wrapped handler and caches successful responses under the hash of url and params.
class CachingBinaryHandler extends AsyncHttpResponseHandler {
    final SyrorixHttpClient client;
    final AsyncHttpResponseHandler delegate;
    final Context context;
    final String url;
    /**
     * Kept only to rebuild the cache key. Its toString must give the same text here as in
     * getCached, or the cached entry is never found.
     */
    final RequestParams params;
    CachingBinaryHandler(SyrorixHttpClient client,
                          AsyncHttpResponseHandler delegate, Context context, String url, RequestParams params) {

        this.client = client;
        this.delegate = delegate;
        this.context =context;
        this.url = url;
        this.params = params;
    }

    @Override
    public void onSuccess(int i, Header[] headers, byte[] bytes) {
        this.delegate.onSuccess(i, headers, bytes);

        // The delegate sees the response before the file is written, so an exception thrown by the
        // delegate skips the write. The key is the decimal text of a 32-bit hash and can be
        // negative, giving a file name such as "-1534812".
        AppUtils.writeBytesFile(this.context,""+(url+params.toString()).hashCode(),bytes);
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
        // A 401 goes only to the broadcast receivers, and the delegate gets no onFailure for it.
        if (i == 401) {
            Intent mIntent = new Intent();
            mIntent.setAction("android.intent.action.USER_FORCE_LOGOUT");
            LocalBroadcastManager.getInstance(context).sendBroadcast(mIntent);
        } else {
            this.delegate.onFailure(i, headers, bytes, throwable);
        }

    }

}
