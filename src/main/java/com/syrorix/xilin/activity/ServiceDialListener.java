/*
 * Responds to an action sheet choice by opening the phone dialer with the service contact's
 * number. The sheet index is ignored, so any item leads to the same dial request.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.syrorix.xilin.customview.ActionSheetDialog;

class ServiceDialListener implements ActionSheetDialog.OnSheetItemClickListener {
    final ServiceDetailActivity activity;

    ServiceDialListener(ServiceDetailActivity serviceDetailActivity) {
        this.activity = serviceDetailActivity;
    }

    @Override
    public void onItemClick(int i) {
        // ACTION_DIAL only pre-fills the number in the dialer and places no call. Any exception,
        // from no app handling the action to a null contact in the detail chain, ends in the "no
        // dialer found" toast.
        try {
            this.activity.startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + this.activity.detail.getMutualHelp().getContact().getPhone())));
        } catch (Exception e) {
            Toast.makeText(this.activity, "未找到拨号程序", Toast.LENGTH_SHORT).show();
        }
    }
}
