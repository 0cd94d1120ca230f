/*
 * Runs when the user confirms the dialog shown after a visitor edit is saved. It builds a new
 * VisitorInfo from the server's IdResponse, the handler's tag and the activity's current text
 * fields. It then returns that VisitorInfo to the caller and finishes the activity.
 */
package com.syrorix.xilin.activity;

import android.app.Activity;
import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.bean.IdResponse;
import com.syrorix.xilin.bean.VisitorListResponse2;

/**
 * Confirms the saved edit: hands the visitor as now entered back to the caller under
 * "selectedVisitors" with RESULT_OK (the registration screen shows it, the visitor list reloads)
 * and closes the editor.
 */
class EditSuccessDialogListener implements MaterialDialog.SingleButtonCallback {
    final VisitorInfoEditResponseHandler handler;
    /**
     * The server's reply to the save. Only its id is read here.
     */
    final IdResponse info;

    EditSuccessDialogListener(VisitorInfoEditResponseHandler handler, IdResponse info) {
        this.handler = handler;
        this.info = info;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        VisitorsInformationEditActivity activity = handler.activity;
        VisitorListResponse2.VisitorInfo visitorInfo = new VisitorListResponse2.VisitorInfo();
        // The id the server answers with is the edited visitor's; an empty face keeps the old one.
        visitorInfo.setId(info.getId() != 0 ? info.getId() : activity.visitorInfo.getId());
        // When handler.tag is non-empty it becomes the face text. When the tag is null or empty,
        // the face already on the activity's visitorInfo is used.
        visitorInfo.setText(handler.tag != null && handler.tag.length() > 0 ? handler.tag : activity.visitorInfo.getFace());
        // Name, phone and car number are read from the edit fields as they stand at the moment of
        // the tap, not from the server reply.
        visitorInfo.setName(activity.userName.getText().toString());
        visitorInfo.setPhone(activity.phoneNum.getText().toString());
        visitorInfo.setCarNum(activity.carNum.getText().toString());
        Intent intent = new Intent();
        intent.putExtra("selectedVisitors", visitorInfo);
        // setResult is called before finish() so that the result is delivered to the calling
        // activity.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
