/*
 * Opens GroupOwnerListActivity from the YeWeiHui screen when the view is clicked, using an intent
 * without extras.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class YeWeiHuiGroupOwnerClickListener implements View.OnClickListener {
	final YeWeiHuiActivity activity;

	YeWeiHuiGroupOwnerClickListener(YeWeiHuiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(activity, GroupOwnerListActivity.class);
		activity.startActivity(intent);
	}
}
