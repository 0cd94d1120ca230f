/*
 * Handles item taps on the police-call detail screen by looking up the user's right under
 * RIGHT_KEY. Any value other than HAS_RIGHT is handed to the activity's no-right tip, and with the
 * right nothing happens here.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.PermissionChecker;

class CallThePoliceItemClickListener implements ItemClickListener {
	final CallThePoliceDetailActivity activity;

	CallThePoliceItemClickListener(CallThePoliceDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(View view, int position) {
		if (PermissionChecker.getRight(PermissionChecker.RIGHT_KEY) != RoleType.HAS_RIGHT) {
			activity.showNoRightTip(PermissionChecker.getRight(PermissionChecker.RIGHT_KEY));
		}
	}
}
