/*
 * Handles the server reply to a request that returns an IdResponse and, on success, updates the
 * note controls from the "tips" extra of the intent given at construction. A non-"200" ret, an
 * unparsable body or a transport failure shows a toast, and the note controls stay unchanged in
 * those cases.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.IdResponse;

import org.json.JSONException;

class ServiceOrderDetailResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final ServiceOrderDetailActivity activity;
    final Intent intent;

    ServiceOrderDetailResponseHandler(ServiceOrderDetailActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        Toast.makeText(this.activity, activity.getResources().getString(R.string.network_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response) {
        try {
            IdResponse idResponse = new IdResponse(response);
            if (!TextUtils.equals("200", idResponse.getRet())) {
                Toast.makeText(activity, activity.getResources().getString(R.string.error_happen) + idResponse.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // TextUtils.isEmpty treats a missing extra (null) and an empty string alike: both
                // label the button to add a note and hide operationContainer. Any other text
                // labels it to edit the note, shows the container and puts the tips into
                // countText.
                if (TextUtils.isEmpty(intent.getStringExtra("tips"))) {
                    activity.opBtn3.setText("添加备注");
                    activity.operationContainer.setVisibility(View.GONE);
                } else {
                    activity.opBtn3.setText("修改备注");
                    activity.operationContainer.setVisibility(View.VISIBLE);
                    activity.countText.setText(intent.getStringExtra("tips"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.data_format_error), Toast.LENGTH_SHORT).show();
        }
    }
}
