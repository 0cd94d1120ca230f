/*
 * Checks the building number typed into a dialog and posts it as the JSON field buildingNo to the
 * building-add endpoint. AddBuildingNoCallback gets this callback, the request object and the
 * dialog so it can handle the reply.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.utils.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

class AddBuildingInputCallback implements MaterialDialog.InputCallback {
	final BuildingNoPickItemClickListener parent;

	AddBuildingInputCallback(BuildingNoPickItemClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onInput(MaterialDialog dialog, CharSequence input) {
		// Null or empty input stops here with a toast, so no request is sent.
		if (TextUtils.isEmpty(input)) {
			Toast.makeText(parent.host.context, "请输入楼栋号", Toast.LENGTH_SHORT).show();
			return;
		}

		JSONObject object = new JSONObject();
		try {
			object.put("buildingNo", input);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// The same object that was posted is passed to the reply handler along with the dialog.
		new ApiClient().post(parent.host.context, "/xilin/dict/community/buildings/add/", object, new AddBuildingNoCallback(this, object, dialog));
	}
}
