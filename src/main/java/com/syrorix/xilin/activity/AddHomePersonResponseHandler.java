/*
 * Handles the HTTP reply to an identity-number check made from AddHomePersonActivity, and shows
 * that activity's progress dialog from start to finish of the request. The body is parsed as a
 * CheckIdNumberResponse. A ret other than "200" shows the server message. A new resident opens the
 * second-step screen with the ID type, number and name already entered. An existing resident gets
 * a notice dialog instead of further steps, and unparseable JSON shows the bad-request toast.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.CheckIdNumberResponse;
import com.syrorix.xilin.util.Dictionaries;

import org.json.JSONException;

import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

class AddHomePersonResponseHandler extends TextHttpResponseHandler {

    final AddHomePersonActivity activity;

    AddHomePersonResponseHandler(AddHomePersonActivity activity) {

        this.activity = activity;

    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        // The toast adds the HTTP status code and the raw body to the failure text, so a 500 with
        // body "err" reads as the failure message followed by 500err.
        Toast.makeText(activity, activity.getResources().getString(R.string.xutlis_failure)+statusCode+responseString, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Runs after both success and failure, so the progress shown in onStart is closed on every
        // path.
        activity.dismissProgress();
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.showProgress("正在操作");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        Log.d("nfnf", responseString);
        try {
            CheckIdNumberResponse response = new CheckIdNumberResponse(responseString);

            // TextUtils.equals treats a null ret as unequal to "200", so a reply without ret goes
            // to the error toast.
            if (!TextUtils.equals("200", response.getRet())) {
                Toast.makeText(activity, activity.getResources().getString(R.string.server_failure) + response.getMsg(), Toast.LENGTH_SHORT).show();

            } else {
                if (response.isNewResident()) {//新注册的id
                    Intent finish = new Intent(activity, AddHomePersonSecondStepActivity.class);
                    finish.putExtra("idnumberType",activity.identityType);
                    finish.putExtra("idnumber",activity.idNumber.getText().toString());
                    finish.putExtra("name",activity.name.getText().toString());

                    // Dictionaries.statusCodeSix is the request code the activity receives back
                    // when the second step returns its result.
                    activity.startActivityForResult(finish, Dictionaries.statusCodeSix);

                } else {//不是新注册的那就不用填写后续信息了

                    MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
                    builder.content("该住户已经通过其他途径登记过信息，如需修改登记信息，请通知本人自己修改");
                    builder.contentColor(Color.BLACK);
                    builder.positiveText("确定");
                    // The confirm listener receives this handler rather than the activity.
                    builder.onPositive(new YeweihuiDialogConfirmListener(this));
                    builder.show();
                }

            }

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.bad_request), Toast.LENGTH_SHORT).show();
        }

    }
}
