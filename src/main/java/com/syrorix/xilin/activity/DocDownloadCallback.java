/*
 * Downloads one attachment of the document list into a given file and keeps the download state on
 * the attachment's order value. The list adapter is notified after every state change so the row
 * can redraw. onStart marks the download as running, then onSuccess or onFailure settles it;
 * progress is only logged.
 */
package com.syrorix.xilin.activity;

import android.util.Log;

import com.syrorix.xilin.bean.PostDetailResponse;

import java.io.File;

class DocDownloadCallback extends com.loopj.android.http.FileAsyncHttpResponseHandler
{

    final DocListActivity activity;
    final PostDetailResponse.PostAttachment attachment;

    DocDownloadCallback(DocListActivity doclistactivity, File file, PostDetailResponse.PostAttachment postattachment)
    {
        // The base handler writes the response body into this file and hands it back to onSuccess.
        super(file);
        activity = doclistactivity;
        attachment = postattachment;
    }

    @Override
    public void onSuccess(int i, cz.msebera.android.httpclient.Header ahttpheader[], File file)
    {
        // 1 after success, 0 after failure, 2 once onStart() has run.
        attachment.setOrder(1);
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(int i, cz.msebera.android.httpclient.Header ahttpheader[], Throwable throwable, File file)
    {
        attachment.setOrder(0);
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onProgress(long l, long l1)
    {
        super.onProgress(l, l1);
        // Only the bytes written so far are logged, cast to int; the total in l1 goes only to the
        // base class.
        int i = (int)l;
        Log.d("nfnf", (new StringBuilder()).append("downlaod:").append(i).toString());
    }

    @Override
    public void onStart()
    {
        // The state is set before the base onStart() runs.
        attachment.setOrder(2);
        activity.adapter.notifyDataSetChanged();
        super.onStart();
    }
}
