/*
 * Drives the UI of the activity of an ApplyAdminClickListener around one HTTP post. onStart shows
 * a progress dialog, and the outcome callbacks show a toast or pass the parsed reply to
 * onPublishSuccess. onFinish runs after either outcome and hides the progress.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.UserResponse;

import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

import org.json.JSONException;

/**
 * Publish response for a help request.
 */
class ApplyAdminResponseHandler extends TextHttpResponseHandler {
	final ApplyAdminClickListener parent;

	ApplyAdminResponseHandler(ApplyAdminClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		// Network errors and error status codes both end here, and the reply body is not shown.
		Toast.makeText(parent.activity, parent.activity.getResources().getString(R.string.error_network), Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onFinish() {
		super.onFinish();
		parent.activity.dismissProgress();
		// Runs after success and failure alike, so the title's right button is usable again after
		// any outcome.
		parent.activity.title.setRightTextViewEnable(true);
	}

	@Override
	public void onStart() {
		super.onStart();
		parent.activity.showProgress("正在发布");
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String responseString) {
		Log.d("nfnf", responseString);
		try {

			// UserResponse parses the reply JSON with the key seekHelpMessageId. Malformed JSON
			// lands in the catch and shows the data error toast.
			UserResponse response = new UserResponse(responseString, "seekHelpMessageId");
			// Only ret 200 counts as published. Anything else shows the server msg.
			if (!TextUtils.equals("200", response.getRet())) {
				Toast.makeText(parent.activity, parent.activity.getResources().getString(R.string.error_server) + response.getMsg(), Toast.LENGTH_SHORT).show();
			} else {
				// Only a parsed reply with ret "200" reaches the activity.
				parent.activity.onPublishSuccess(response);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			Toast.makeText(parent.activity, parent.activity.getResources().getString(R.string.error_data), Toast.LENGTH_SHORT).show();
		}
	}
}
