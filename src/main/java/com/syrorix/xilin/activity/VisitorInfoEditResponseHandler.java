/*
 * Handles the reply to editing visitor information in VisitorsInformationEditActivity. A progress
 * dialog covers the request from onStart to onFinish. On ret "200" a dialog reports success, and
 * its confirm button runs an EditSuccessDialogListener built with this handler and the parsed
 * IdResponse. Other rets show the server message. Failures show an error text followed by the HTTP
 * status code.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.IdResponse;

import org.json.JSONException;

class VisitorInfoEditResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {
    VisitorInfoEditResponseHandler(VisitorsInformationEditActivity activity, String tag) {
        super();
        this.activity = activity;
        this.tag = tag;
    }

    final VisitorsInformationEditActivity activity;
    final String tag;

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String content, Throwable error) {
        // The status code is appended to the error text, so a 500 reply, for example, shows the
        // text followed by 500.
        Toast.makeText(activity, activity.getResources().getString(R.string.server_error) + statusCode, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        // The progress dialog is changed before the base class call in both onFinish() and onStart().
        activity.hideProgressDialog();
        super.onFinish();
    }

    @Override
    public void onStart() {
        activity.showProgressDialog("正在编辑...");
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String content) {
        Log.d("nfnf", content);
        try {
            IdResponse idResponse = new IdResponse(content);
            if(TextUtils.equals("200", idResponse.getRet())) {
                MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
                builder.content("编辑成功！");
                builder.positiveText("确定");
                builder.onPositive(new EditSuccessDialogListener(this, idResponse));
                // Tapping outside cannot close the dialog, so leaving it that way cannot skip the
                // confirm listener.
                builder.canceledOnTouchOutside(false);

                builder.show();
            } else {
                Toast.makeText(activity, idResponse.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.json_exception), Toast.LENGTH_SHORT).show();
        }
    }
}
