/*
 * Dialog button callback for GroupInformationActivity that broadcasts GROUP_INFOMATION_CHANGED
 * through LocalBroadcastManager and then shows a "cleared" toast.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class GroupInfoClearDialogListener implements MaterialDialog.SingleButtonCallback {
    GroupInformationActivity activity;
    GroupInfoClearDialogListener(GroupInformationActivity a) {
        activity = a;
    }
    @Override
    public void onClick(MaterialDialog materialDialog,
                  DialogAction dialogAction) {
        // No request is sent and no data is changed here. Only receivers registered for this
        // action in the same process react, and the toast appears either way.
        Intent intent = new Intent("android.intent.action.GROUP_INFOMATION_CHANGED");
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);

        Toast.makeText(activity, "清除成功！", Toast.LENGTH_SHORT).show();
    }
}
