/*
 * Runs when a dialog button is pressed after a visitor edit succeeds. It builds a new VisitorInfo
 * from the id in the server response and from the activity's name, phone and car fields. It
 * broadcasts that object locally together with the replaced visitor's id, returns it as the
 * activity result, and finishes the activity.
 */
package com.syrorix.xilin.activity;

import android.app.Activity;
import android.content.Intent;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.bean.IdResponse;
import com.syrorix.xilin.bean.VisitorListResponse2;

class AddVisitorConfirmListener implements MaterialDialog.SingleButtonCallback {
    final EditVisitorResponseHandler owner;
    final IdResponse bean;

    AddVisitorConfirmListener(EditVisitorResponseHandler owner, IdResponse bean) {
        this.owner = owner;
        this.bean = bean;
    }

    @Override
    public void onClick(MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
        VisitorListResponse2.VisitorInfo visitorInfo_new = new VisitorListResponse2.VisitorInfo();
        // The id comes from the server response, not from the old visitor, so the new entry
        // carries the server's id while the old id travels separately in the broadcast.
        visitorInfo_new.setId(bean.getId());
        visitorInfo_new.setName(owner.activity.userName.getText().toString());
        visitorInfo_new.setPhoneNumber(owner.activity.phoneNum.getText().toString());
        visitorInfo_new.setCarNumber(owner.activity.carNum.getText().toString());
        // visitorExtra is taken from the response handler, not from the activity's input fields.
        visitorInfo_new.setExtra(owner.visitorExtra);
        // tell the visitor list which entry was replaced
        Intent intent = new Intent("android.intent.action.EDIT_VISITOR");
        intent.putExtra("oldVisitorId", owner.activity.visitor.getId());
        intent.putExtra("newVisitor", visitorInfo_new);
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(owner.activity).sendBroadcast(
                intent);
        // The same VisitorInfo goes back to the caller under "selectedVisitors"; setResult has to
        // run before finish() for the caller to receive it.
        Intent resultIntent = new Intent();
        resultIntent.putExtra("selectedVisitors", visitorInfo_new);
        owner.activity.setResult(Activity.RESULT_OK, resultIntent);
        owner.activity.finish();
    }
}
