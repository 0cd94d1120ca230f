/*
 * Response handler for the owner-info query started from DynamicQRcodeActivity. A progress
 * indicator is shown in onStart and dismissed in onFinish. A successful body is parsed into
 * OwnerInfoResponse and kept on the activity as cachedOwner. The owner's face data then picks the
 * next step: a dialog offering to enable a face already on the server, the face registration tips
 * screen, or the face recognition setup screen.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.OwnerInfoResponse;
import com.syrorix.xilin.bean.User;

import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

import org.json.JSONException;

class DynamicQrcodeRequestHandler extends TextHttpResponseHandler {
    final DynamicQRcodeActivity activity;

    DynamicQrcodeRequestHandler(DynamicQRcodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showProgress("正在查询...");
        super.onStart();
    }

    @Override
    public void onFinish() {
        // Dismisses the indicator shown in onStart().
        activity.dismissProgress();
        super.onFinish();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseBody) {
        Log.d("nfnf", responseBody);
        try {
            // cachedOwner is replaced before ret is checked, so an error reply also overwrites the
            // earlier value. If parsing throws, the assignment does not happen and the old value
            // stays.
            activity.cachedOwner = new OwnerInfoResponse(responseBody);
            // Any ret other than the exact string "200" is treated as a failure, and the server's
            // msg is shown unchanged.
            if (!TextUtils.equals("200", activity.cachedOwner.getRet())) {
                Toast.makeText(activity, activity.cachedOwner.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // A non-empty face from the server means the face was registered at the property
                // office or a self-service terminal. The positive button goes to
                // OpenFaceRecognizeClickListener and the negative one to EmptyDialogListener.
                if (!TextUtils.isEmpty(activity.cachedOwner.getOwnerInformation().getFace())) {
                    MaterialDialog.Builder hupuDialog = new MaterialDialog.Builder(activity);

                    hupuDialog.title("提示");
                    hupuDialog.content("您已经在物业/自助终端登记过人脸信息，点击确定启用，将信息同步过来");
                    hupuDialog.positiveText("确定启用");
                    hupuDialog.negativeText("不启用了");
                    hupuDialog.onPositive(new OpenFaceRecognizeClickListener(this));
                    hupuDialog.onNegative(new EmptyDialogListener(this));
                    hupuDialog.show();
                } else {
                    // With no face on the server, the face held in the local User singleton
                    // decides the screen. If it is empty, the registration tips open. Otherwise
                    // that face is passed as the "face" extra to the recognition setup screen.
                    if (TextUtils.isEmpty(User.getInstance().getFace())) {
                        Intent regist = new Intent(activity, RegistFaceTipsActivity.class);
                        activity.startActivity(regist);
                    } else {
                        Intent openFR = new Intent(activity, OpenFaceRecgnizeActivity.class);
                        openFR.putExtra("face", User.getInstance().getFace());
                        activity.startActivity(openFR);
                    }
                }
            }
        } catch (JSONException e) {
            // Reached when the body is not JSON that OwnerInfoResponse can parse. The generic
            // format-error string is shown.
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.ret_format_error), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseBody, Throwable error) {
        // The toast joins the http_error text, the status code and the raw body with no
        // separators, e.g. the text followed by "500" and then the body.
        Toast.makeText(activity, activity.getResources().getString(R.string.http_error) + statusCode + responseBody, Toast.LENGTH_SHORT).show();
    }
}
