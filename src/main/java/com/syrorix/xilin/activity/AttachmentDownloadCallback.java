/*
 * Drives one attachment row's UI while the HTTP client writes a download into the given file.
 * onStart hides the state label and spins the loading icon. onSuccess or onFailure then hides the
 * icon, shows the label again with new text and records the outcome on the attachment through
 * setOrder: 1 after success, 0 after failure.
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

import com.loopj.android.http.FileAsyncHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

import java.io.File;

class AttachmentDownloadCallback extends FileAsyncHttpResponseHandler {
	final YeweihuiHuiyijiluDetailActivity activity;
	final AttachmentViewHolder holder;
	final PostDetailResponse.PostAttachment callback;

	AttachmentDownloadCallback(YeweihuiHuiyijiluDetailActivity activity, File file, AttachmentViewHolder holder, PostDetailResponse.PostAttachment callback) {
		// The super constructor takes the file that the response body is written into.
		super(file);
		this.activity = activity;
		this.holder = holder;
		this.callback = callback;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, File file) {
		holder.attachmentLoading.setVisibility(View.GONE);
		holder.state.setVisibility(View.VISIBLE);
		holder.state.setText("下载");
		// Failure stores order 0, the same value that marks an attachment not yet downloaded after
		// success is ruled out.
		callback.setOrder(0);
	}

	@Override
	public void onProgress(long bytesWritten, long totalSize) {
		// Super runs first so the library's own progress handling is kept, and only then is the
		// written byte count logged.
		super.onProgress(bytesWritten, totalSize);

		Log.d("nfnf", "downlaod:" + (int) bytesWritten);
	}

	@Override
	public void onStart() {
		holder.attachmentLoading.setVisibility(View.VISIBLE);
		holder.state.setVisibility(View.GONE);
		holder.attachmentLoading.setImageResource(R.drawable.ic_loading);
		// Any rotation left from an earlier start is stopped before a fresh animation is attached.
		holder.attachmentLoading.clearAnimation();

		Animation rotateAnimation = AnimationUtils.loadAnimation(activity, R.anim.loading);
		// A linear interpolator makes the loaded animation turn at constant speed instead of
		// easing in and out.
		LinearInterpolator lir = new LinearInterpolator();
		rotateAnimation.setInterpolator(lir);
		if (rotateAnimation != null) {
			holder.attachmentLoading.startAnimation(rotateAnimation);
		}

		super.onStart();
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, File file) {
		holder.attachmentLoading.setVisibility(View.GONE);
		holder.state.setVisibility(View.VISIBLE);
		holder.state.setText("打开");
		// Success stores order 1, the counterpart of the 0 set on failure.
		callback.setOrder(1);
	}
}
