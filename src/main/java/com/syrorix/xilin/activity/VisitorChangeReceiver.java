/*
 * Updates the visitor registration form when a visitor is deleted or edited elsewhere. A broadcast
 * changes the form only when its visitor id matches the currently selected visitorInfo; otherwise
 * it is ignored.
 */
package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.syrorix.xilin.bean.VisitorListResponse2;
import com.syrorix.xilin.util.ImageLoader2;

class VisitorChangeReceiver extends BroadcastReceiver {
	final VisitorRegistActivity activity;

	VisitorChangeReceiver(VisitorRegistActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if ("android.intent.action.DELETE_VISITOR".equals(intent.getAction())) {
			// A missing visitorId extra reads as 0, so it matches only a selected visitor whose id
			// is 0.
			if (activity.visitorInfo != null && intent.getIntExtra("visitorId", 0) == activity.visitorInfo.getId()) {
				// Clearing the selection swaps the info container for the add button and blanks
				// the text fields, which returns the form to its empty state.
				activity.visitorInfo = null;
				activity.visitorInformationContainer.setVisibility(View.GONE);
				activity.addVisitors.setVisibility(View.VISIBLE);
				ImageLoader2.loadAvatar(activity, "http://aaddd", activity.userHeader);
				activity.name.setText("");
				activity.phoneNum.setText("");
				activity.carNum.setText("");
			}
		}

		// The two actions are different strings, so at most one of these branches runs per intent.
		if ("android.intent.action.EDIT_VISITOR".equals(intent.getAction())) {
			if (activity.visitorInfo != null && intent.getIntExtra("oldVisitorId", 0) == activity.visitorInfo.getId()) {
				// The edited visitor replaces the selection whole, and the lines below read from
				// it, so the broadcast has to carry newVisitor.
				activity.visitorInfo = (VisitorListResponse2.VisitorInfo) intent.getSerializableExtra("newVisitor");

				ImageLoader2.loadAvatar(activity, activity.visitorInfo.getHeadUrl(), activity.userHeader);
				activity.name.setText(activity.visitorInfo.getName());
				// The name view is hidden when the name is empty, while phone and car number are
				// set without any change of visibility.
				if (TextUtils.isEmpty(activity.visitorInfo.getName())) {
					activity.name.setVisibility(View.GONE);
				} else {
					activity.name.setVisibility(View.VISIBLE);
				}
				activity.phoneNum.setText(activity.visitorInfo.getPhone());
				activity.carNum.setText(activity.visitorInfo.getCarNum());
			}
		}
	}
}
