/*
 * Drives one submission request and shows its outcome. onStart shows the activity's progress
 * indicator and onFinish hides it, so it is cleared after both success and failure. onSuccess
 * parses the body into an IdResponse and treats only a ret of "200" as success, which opens a
 * dialog whose positive button is handled by a VisitorInfoDialogCallback holding this handler and
 * the parsed response. Any other ret shows the server's message, while unparseable JSON and HTTP
 * failures show localized error toasts.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.IdResponse;

import org.json.JSONException;

import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

class ApplyResultResponseHandler extends TextHttpResponseHandler {
    final AddInformationSecondStepActivity activity;
    final String text;

    ApplyResultResponseHandler(AddInformationSecondStepActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        // The HTTP status code is appended to the network error text, so a 500 reply shows the
        // message followed by 500.
        Toast.makeText(activity, activity.getResources().getString(R.string.network_error) + statusCode, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onFinish() {
        activity.hideProgress();
        super.onFinish();
    }

    @Override
    public void onStart() {
        activity.showProgress("");
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        Log.d("", responseString);

        try {
            final IdResponse idResponse = new IdResponse(responseString);


            // TextUtils.equals is null-safe, so a missing ret falls into this error branch instead
            // of throwing.
            if (!TextUtils.equals("200", idResponse.getRet())) {
                Toast.makeText(activity, idResponse.getMsg(), Toast.LENGTH_SHORT).show();

            } else {
                final MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
                builder.content("");
                builder.positiveText("");
                builder.onPositive(new VisitorInfoDialogCallback(this, idResponse));
                // Touching outside cannot dismiss the dialog, so it stays open until the user acts
                // on it.
                builder.canceledOnTouchOutside(false);
                builder.show();
            }


        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.json_error), Toast.LENGTH_SHORT).show();
        }
    }
}
