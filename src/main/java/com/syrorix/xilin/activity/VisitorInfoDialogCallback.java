/*
 * Builds a VisitorInfo from the visitor form when the dialog button is pressed. It returns the
 * result to the caller as the "visitorInfo" extra with RESULT_OK, then closes the form. Name,
 * phone and car number are read from the activity's fields at click time. The text comes from
 * ApplyResultResponseHandler, and the id comes from the IdResponse the server returned.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.bean.IdResponse;
import com.syrorix.xilin.bean.VisitorListResponse2;
import android.app.Activity;

class VisitorInfoDialogCallback
    implements MaterialDialog.SingleButtonCallback
{

    final ApplyResultResponseHandler handler;
    final IdResponse info;

    VisitorInfoDialogCallback(ApplyResultResponseHandler handler, IdResponse idresponse)
    {
        this.handler = handler;
        info = idresponse;
    }

    @Override
    public void onClick(MaterialDialog materialdialog, DialogAction action)
    {
        Intent intent = new Intent();
        VisitorListResponse2.VisitorInfo visitorInfo = new VisitorListResponse2.VisitorInfo();
        visitorInfo.setText(handler.text);
        visitorInfo.setName(handler.activity.userName.getText().toString());
        // Every entry built here starts with status 0.
        visitorInfo.setStatus(0);
        visitorInfo.setPhone(handler.activity.phoneNum.getText().toString());
        visitorInfo.setCarNum(handler.activity.carNum.getText().toString());
        // The id comes from the server's reply, so the caller gets the record as the server stored
        // it.
        visitorInfo.setId(info.getId());
        intent.putExtra("visitorInfo", visitorInfo);
        handler.activity.setResult(Activity.RESULT_OK, intent);
        handler.activity.finish();
    }
}
