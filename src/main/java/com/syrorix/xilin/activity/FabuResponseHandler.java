/*
 * Handles the HTTP reply to a publish request and reaches the screen through
 * outer.outer.holder.activity. onStart shows a progress dialog; onFinish hides it and re-enables
 * the title's right button, whatever the outcome. On a ret of 200 it sends two local broadcasts,
 * then closes the screen; the second broadcast carries the title, today's date, the new id and the
 * first image's small path. Other rets, network failures and unparseable bodies only show a toast.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.IdResponse;

import java.text.SimpleDateFormat;

import org.json.JSONException;

class FabuResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {
	final FabuYwhUploadCallback outer;

	FabuResponseHandler(FabuYwhUploadCallback callback) {
		this.outer = callback;
	}

	@Override
	public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response, Throwable throwable) {
		Toast.makeText(this.outer.outer.holder.activity, this.outer.outer.holder.activity.getResources().getString(R.string.xilin_network_error), Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onFinish() {
		super.onFinish();
		this.outer.outer.holder.activity.dismissProgress();
		this.outer.outer.holder.activity.title.setRightTextViewEnable(true);
	}

	@Override
	public void onStart() {
		super.onStart();
		this.outer.outer.holder.activity.showProgress("正在发布");
	}

	@Override
	public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response) {
		Log.d("nfnf", response);

		try {
			IdResponse idResponse = new IdResponse(response);
			// ret is compared as a string, so only "200" succeeds. Any other value, including
			// null, counts as a failure and the server message is appended to the toast.
			if (!TextUtils.equals("200", idResponse.getRet())) {
				Toast.makeText(this.outer.outer.holder.activity, this.outer.outer.holder.activity.getResources().getString(R.string.fabu_fail)+idResponse.getMsg(), Toast.LENGTH_SHORT).show();
			} else {
				Intent publishedIntent = new Intent("android.intent.action.PUBLISHED_YEWEIHUI_NOTIFICATION");
				androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this.outer.outer.holder.activity).sendBroadcast(publishedIntent);
				Intent choubeiIntent = new Intent("android.intent.action.PUBLISHED_YEWEIHUI_CHOUBEI_NOTIFICATION");
				choubeiIntent.putExtra("title", this.outer.outer.holder.activity.messageTitle.getText().toString());
				// The date is the device's current day, formatted as yyyy-MM-dd in the default
				// locale and time zone.
				choubeiIntent.putExtra("date", new SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis()));
				choubeiIntent.putExtra("id", idResponse.getId());
				// Requires imageInfos to hold an entry at index 0.
				choubeiIntent.putExtra("img", this.outer.outer.holder.activity.imageInfos[0].getSmallPath());
				androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this.outer.outer.holder.activity).sendBroadcast(choubeiIntent);
				this.outer.outer.holder.activity.finish();
				Toast.makeText(this.outer.outer.holder.activity, "发布成功！", Toast.LENGTH_SHORT).show();
			}
		} catch (JSONException e) {
			e.printStackTrace();
			Toast.makeText(this.outer.outer.holder.activity, this.outer.outer.holder.activity.getResources().getString(R.string.xilin_json_error), Toast.LENGTH_SHORT).show();
		}

	}
}
