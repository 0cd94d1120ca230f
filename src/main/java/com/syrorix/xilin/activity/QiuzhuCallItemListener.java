/*
 * Opens the dialer with the help-request publisher's phone number when an action-sheet item is
 * chosen; the item index is ignored, so every item dials.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.syrorix.xilin.customview.ActionSheetDialog;

class QiuzhuCallItemListener implements ActionSheetDialog.OnSheetItemClickListener {

    final QiuzhuDetailActivity activity;

    QiuzhuCallItemListener(QiuzhuDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int which) {
        try {
            Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + this.activity.detailBean.getSeekHelp().getPublisher().getPhoneNumber()));
            this.activity.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(this.activity, "未找到拨号程序", Toast.LENGTH_SHORT).show();
        }

    }
}
