/*
 * Handles the car-registration tap on DynamicQRcodeActivity. It checks, in this order, the QR code
 * state, the QRCODE_RIGHT_KEY right and the stored ID number. Then it picks the next screen from
 * the user's owner information. The positive button of the ID dialog is handled by
 * RealNameDialogCallback, which receives this listener.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.util.PermissionChecker;

class QrcodeRegistCarClickListener implements View.OnClickListener {
	final DynamicQRcodeActivity activity;

	QrcodeRegistCarClickListener(DynamicQRcodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// A QR code state of 1 ignores the tap entirely.
		if (User.getInstance().getQRCodeState().getState() == 1) {
			return;
		}

		// The right is checked before the ID number, so users without it never see the ID prompt.
		if (PermissionChecker.getRight(PermissionChecker.QRCODE_RIGHT_KEY) != RoleType.HAS_RIGHT) {
			// The tip receives the same right key that failed the check above.
			activity.showNoRightTip(PermissionChecker.getRight(PermissionChecker.QRCODE_RIGHT_KEY));
			return;
		}

		// With no ID number on file, the user is asked to register one first.
		if (TextUtils.isEmpty(User.getInstance().getIdnumber())) {
			MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
			// Only the positive button has a callback; the negative one just closes the dialog.
			builder.title("登记身份证信息").content("您还没有登记身份证信息，请先登记身份证信息？").positiveText("去登记").negativeText("暂不登记").onPositive(new RealNameDialogCallback(this)).show();
		} else {
			// Only users with vehicles go to the opened car list. Missing owner info or zero
			// vehicles both lead to the car check list.
			if (User.getInstance().getOwnerInformation() == null) {
				Intent intent = new Intent(activity, CarListCheckActivity.class);
				activity.startActivity(intent);
			} else if (User.getInstance().getOwnerInformation().getVehicles().size() > 0) {
				Intent intent = new Intent(activity, OpenedCarListActivity.class);
				activity.startActivity(intent);
			} else {
				Intent intent = new Intent(activity, CarListCheckActivity.class);
				activity.startActivity(intent);
			}
		}
	}
}
