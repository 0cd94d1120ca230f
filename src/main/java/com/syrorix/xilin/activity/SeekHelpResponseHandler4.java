package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.UserResponse;

import f.n.a.a.z;
import g.a.a.a.e_2;

import org.json.JSONException;

/**
 * Publish response for a help request.
 */
class SeekHelpResponseHandler4 extends z {
	final ApplyAdminClickListener parent;

	SeekHelpResponseHandler4(ApplyAdminClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void a(int statusCode, e_2[] headers, String responseString, Throwable throwable) {
		Toast.makeText(parent.activity, parent.activity.getResources().getString(R.string.error_network), Toast.LENGTH_SHORT).show();
	}

	@Override
	public void i() {
		super.i();
		parent.activity.dismissProgress();
		parent.activity.title.setRightTextViewEnable(true);
	}

	@Override
	public void j() {
		super.j();
		parent.activity.showProgress("正在发布");
	}

	@Override
	public void a(int statusCode, e_2[] headers, String responseString) {
		Log.d("nfnf", responseString);
		try {

			UserResponse response = new UserResponse(responseString, "seekHelpMessageId");
			// Only ret 200 counts as published. Anything else shows the server msg.
			if (!TextUtils.equals("200", response.getRet())) {
				Toast.makeText(parent.activity, parent.activity.getResources().getString(R.string.error_server) + response.getMsg(), Toast.LENGTH_SHORT).show();
			} else {
				parent.activity.onPublishSuccess(response);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			Toast.makeText(parent.activity, parent.activity.getResources().getString(R.string.error_data), Toast.LENGTH_SHORT).show();
		}
	}
}
