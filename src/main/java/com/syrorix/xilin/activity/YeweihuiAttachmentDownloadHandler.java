/*
 * Download handler for one attachment row: the library writes the body into the file given to the
 * constructor, while the callbacks switch the row between a spinning loader and a state label and
 * record the outcome on the attachment through setOrder, 0 after failure and 1 after success.
 */
package com.syrorix.xilin.activity;

import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.AttachmentViewHolder;
import com.syrorix.xilin.bean.PostDetailResponse;

import java.io.File;

import com.loopj.android.http.FileAsyncHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

class YeweihuiAttachmentDownloadHandler extends FileAsyncHttpResponseHandler {
    final YeweihuiNotificationDetailActivity activity;
    final AttachmentViewHolder holder;
    final PostDetailResponse.PostAttachment callback;

    YeweihuiAttachmentDownloadHandler(YeweihuiNotificationDetailActivity activity, File file, AttachmentViewHolder holder, PostDetailResponse.PostAttachment callback) {
        // The base class writes the downloaded response into this file.
        super(file);
        this.activity = activity;
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, File file) {
        // On failure the loader is hidden and the label reset so the row can be tapped to try
        // again.
        holder.attachmentLoading.setVisibility(View.GONE);
        holder.state.setVisibility(View.VISIBLE);
        holder.state.setText("下载");
        callback.setOrder(0);
    }

    @Override
    public void onProgress(long bytesWritten, long totalSize) {
        super.onProgress(bytesWritten, totalSize);
        // Progress is only logged; the row shows no percentage.
        Log.d("nfnf", "downlaod:" + ((int) bytesWritten));
    }

    @Override
    public void onStart() {
        holder.attachmentLoading.setVisibility(View.VISIBLE);
        holder.state.setVisibility(View.GONE);
        holder.attachmentLoading.setImageResource(R.drawable.spinner_24dp);
        // Clearing any earlier animation makes a retried download start its spin afresh.
        holder.attachmentLoading.clearAnimation();
        Animation loadAnimation = AnimationUtils.loadAnimation(activity, R.anim.progress_round);
        // The linear interpolator keeps the animation's rate even instead of easing in and out.
        loadAnimation.setInterpolator(new LinearInterpolator());
        if (loadAnimation != null) {
            holder.attachmentLoading.startAnimation(loadAnimation);
        }
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, File file) {
        holder.attachmentLoading.setVisibility(View.GONE);
        holder.state.setVisibility(View.VISIBLE);
        holder.state.setText("打开");
        // The success value 1 lets the row tell a downloaded attachment from one that still needs
        // downloading.
        callback.setOrder(1);
    }
}
