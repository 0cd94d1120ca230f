/*
 * Handles the reply to a me-too request sent from ComplaintEchoClickListener and works on
 * parent.activity. An IdResponse with ret "200" disables the meToo button and refreshes
 * detailContent. Any other ret, a transport failure or unparsable JSON only toasts, which leaves
 * the button enabled for another try. There is no onStart or onFinish override, so no progress is
 * shown for this request.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.IdResponse;

import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

import org.json.JSONException;

/**
 * Result of the me-too request for a complaint.
 */
class ComplaintEchoResponseHandler extends TextHttpResponseHandler {
	/**
	 * Source of the activity whose meToo button and detailContent are updated.
	 */
	final ComplaintEchoClickListener parent;

	ComplaintEchoResponseHandler(ComplaintEchoClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		// The HTTP status code is appended to the network error text.
		Toast.makeText(parent.activity, parent.activity.getResources().getString(R.string.error_network) + statusCode, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String responseString) {
		try {
			IdResponse response = new IdResponse(responseString);
			// Any ret other than the string 200 counts as a server error and shows its msg.
			if (!TextUtils.equals("200", response.getRet())) {
				Toast.makeText(parent.activity, parent.activity.getResources().getString(R.string.error_server) + response.getMsg(), Toast.LENGTH_SHORT).show();
			} else {
				// Disabling the button stops a second me-too after success.
				parent.activity.meToo.setEnabled(false);
				// The refresh is started only after the button is already disabled.
				parent.activity.detailContent.refresh();
			}
		} catch (JSONException e) {
			e.printStackTrace();
			// The data-error text carries no server message, since none could be read.
			Toast.makeText(parent.activity, parent.activity.getResources().getString(R.string.error_data), Toast.LENGTH_SHORT).show();
		}
	}
}
