/*
 * Handles the publish request for meeting minutes, reaching the activity through
 * parent.holder.owner.activity. onStart shows progress. onSuccess parses an IdResponse and, on ret
 * 200, broadcasts PUBLISHED_YEWEIHUI_HUIYIJILU locally with cid 1 and finishes the activity.
 * onFinish then hides the progress and re-enables the title's right text view.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.IdResponse;

import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

import org.json.JSONException;

class YeweihuiHuiyijiluPublishResponseHandler extends TextHttpResponseHandler {
	final MinutesUploadCallback parent;

	YeweihuiHuiyijiluPublishResponseHandler(MinutesUploadCallback parent) {
		this.parent = parent;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		Toast.makeText(parent.holder.owner.activity, parent.holder.owner.activity.getResources().getString(R.string.error_network), Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onFinish() {
		super.onFinish();
		parent.holder.owner.activity.dismissProgress();
		// Re-enabling happens in onFinish, so the right text view returns after success, server
		// error and network failure alike.
		parent.holder.owner.activity.title.setRightTextViewEnable(true);
	}

	@Override
	public void onStart() {
		super.onStart();
		parent.holder.owner.activity.showProgress("正在发布");
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String responseString) {
		Log.d("nfnf", responseString);
		try {

			IdResponse response = new IdResponse(responseString);
			// A ret other than the string 200 keeps the activity open and shows the server message
			// appended to the error text.
			if (!TextUtils.equals("200", response.getRet())) {
				Toast.makeText(parent.holder.owner.activity, parent.holder.owner.activity.getResources().getString(R.string.error_server) + response.getMsg(), Toast.LENGTH_SHORT).show();
			} else {
				Intent intent = new Intent("android.intent.action.PUBLISHED_YEWEIHUI_HUIYIJILU");
				intent.putExtra("cid", 1);
				// The broadcast goes through LocalBroadcastManager, so only receivers registered
				// with it inside this app see it.
				androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(parent.holder.owner.activity).sendBroadcast(intent);
				parent.holder.owner.activity.finish();
				Toast.makeText(parent.holder.owner.activity, "发布成功！", Toast.LENGTH_SHORT).show();
			}
		} catch (JSONException e) {
			e.printStackTrace();
			Toast.makeText(parent.holder.owner.activity, parent.holder.owner.activity.getResources().getString(R.string.error_data), Toast.LENGTH_SHORT).show();
		}
	}
}
