/*
 * Handles the reply to a real-name confirmation request. A successful reply is parsed into an
 * OwnerInfoResponse stored on the activity. If ret is not "200", the server message is shown. If
 * the owner record already has a face, a dialog offers to enable it; otherwise the user goes to
 * face registration tips or to face recognition, depending on whether the logged-in user has a
 * face, and both screens get flag 10. Network failures and parse errors show toasts.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.bean.OwnerInfoResponse;
import com.syrorix.xilin.bean.User;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import com.syrorix.xilin.R;

class RealNameConfirmResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final RealNameConfirmActivity activity;

    RealNameConfirmResponseHandler(RealNameConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String
        responseString, Throwable throwable) {
        // The message is the failure text followed directly by the status code and the raw body,
        // so status 500 with body "err" appends "500err", and a null body appends "null".
        Toast.makeText(activity, activity.getResources().getString(R.string.request_failed_toast) + statusCode +
                responseString, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onSuccess(int statusCode, Header[] headers,
                          String responseString) {
        Log.d("nfnf", responseString);

        try {
            // The new response replaces any earlier one on the activity before ret is checked, so
            // even an error reply is kept there.
            activity.personnelDetail = new OwnerInfoResponse(responseString);
            // ret is compared as a string, and a null ret counts as not equal to "200".
            if (!TextUtils.equals("200", activity.personnelDetail.getRet())) {
                Toast.makeText(activity, activity.personnelDetail.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // a face already registered elsewhere can be synced instead of registering anew
                if (!TextUtils.isEmpty(activity.personnelDetail.getOwnerInformation().getFace())) {
                    MaterialDialog.Builder dialog = new MaterialDialog.Builder(activity);
                    dialog.title("提示");
                    dialog.content("您已经在物业/自助终端登记过人脸信息，点击确定启用，将信息同步过来");
                    dialog.positiveText("确定启用");
                    dialog.negativeText("不启用了");
                    // The positive button goes to OpenFaceDialogCallback and the negative one to
                    // DialogEmptyListener; both are given this handler.
                    dialog.onPositive(new OpenFaceDialogCallback(this));
                    dialog.onNegative(new DialogEmptyListener(this));
                    dialog.show();
                    // Returning here keeps the registration paths below from starting while the
                    // dialog is open.
                    return;
                }
                // Reached only when the owner record has no face; the choice then depends on the
                // logged-in user's own face.
                if (TextUtils.isEmpty(User.getInstance().getFace())) {
                    Intent intent = new Intent(activity, RegistFaceTipsActivity.class);
                    intent.putExtra("flag", 10);
                    activity.startActivity(intent);


                } else {

                    Intent intent = new Intent(activity, OpenFaceRecgnizeActivity.class);
                    intent.putExtra("flag", 10);
                    // The existing face is passed along so that the recognition screen can use it.
                    intent.putExtra("face", User.getInstance().getFace());
                    activity.startActivity(intent);
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
