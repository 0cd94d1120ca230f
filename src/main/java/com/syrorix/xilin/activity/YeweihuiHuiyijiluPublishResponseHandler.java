package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.IdResponse;

import f.n.a.a.z;
import g.a.a.a.e_2;

import org.json.JSONException;

/**
 * Publish result for meeting minutes.
 */
class YeweihuiHuiyijiluPublishResponseHandler extends z {
	final MinutesUploadCallback parent;

	YeweihuiHuiyijiluPublishResponseHandler(MinutesUploadCallback parent) {
		this.parent = parent;
	}

	@Override
	public void a(int statusCode, e_2[] headers, String responseString, Throwable throwable) {
		Toast.makeText(parent.holder.owner.activity, parent.holder.owner.activity.getResources().getString(R.string.error_network), Toast.LENGTH_SHORT).show();
	}

	@Override
	public void i() {
		super.i();
		parent.holder.owner.activity.dismissProgress();
		parent.holder.owner.activity.title.setRightTextViewEnable(true);
	}

	@Override
	public void j() {
		super.j();
		parent.holder.owner.activity.showProgress("正在发布");
	}

	@Override
	public void a(int statusCode, e_2[] headers, String responseString) {
		Log.d("nfnf", responseString);
		try {

			IdResponse response = new IdResponse(responseString);
			// Only ret 200 counts as published. Anything else shows the server msg.
			if (!TextUtils.equals("200", response.getRet())) {
				Toast.makeText(parent.holder.owner.activity, parent.holder.owner.activity.getResources().getString(R.string.error_server) + response.getMsg(), Toast.LENGTH_SHORT).show();
			} else {
				// The published action goes out with cid fixed at 1 before the activity finishes.
				Intent intent = new Intent("android.intent.action.PUBLISHED_YEWEIHUI_HUIYIJILU");
				intent.putExtra("cid", 1);
				b.m.a.b_2.a(parent.holder.owner.activity).a(intent);
				parent.holder.owner.activity.finish();
				Toast.makeText(parent.holder.owner.activity, "发布成功！", Toast.LENGTH_SHORT).show();
			}
		} catch (JSONException e) {
			e.printStackTrace();
			Toast.makeText(parent.holder.owner.activity, parent.holder.owner.activity.getResources().getString(R.string.error_data), Toast.LENGTH_SHORT).show();
		}
	}
}
