/*
 * Handles the server reply to the complete-info request. A failed request shows a status-error
 * toast. A successful one is parsed as a LoginResponse; when ret is "200" it stores step 5, starts
 * MainActivity and finishes the current activity, otherwise it shows the request-code error with
 * the server message.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.LoginResponse;
import com.syrorix.xilin.util.SpUtil;

import org.json.JSONException;

class CompleteInfoResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {

    final CompleteInfoActivity activity;

    CompleteInfoResponseHandler(CompleteInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        Toast.makeText(activity, activity.getResources().getString(R.string.server_status_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        try {
            // A body that cannot be parsed throws JSONException, which the catch below turns into
            // a parse-error toast.
            LoginResponse response = new LoginResponse(responseString);
            // ret is compared as a string, so a numeric code is not enough; any other value goes
            // to the error branch.
            if (TextUtils.equals("200", response.getRet())) {
                // searches the current community; the found index is not used afterwards
                int i=0;
                for (i=0;i<response.getUser().getCommunities().size();i++){
                    if (TextUtils.equals(response.getUser().getCurrentCommunityId(),response.getUser().getCommunities().get(i).getId()+""))
                        break;
                }
                // Step 5 is saved before MainActivity starts, so it is already stored when this
                // activity finishes.
                SpUtil.putString(activity, "step", 5);
                Intent intent = new Intent(activity, MainActivity.class);
                activity.startActivity(intent);
                activity.finish();
            } else {
                Toast.makeText(activity, activity.getResources().getString(R.string.server_request_code_error) + response.getMsg(), Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.server_data_parse_error), Toast.LENGTH_SHORT).show();
        }
    }
}
