/*
 * Handles the reply to a community report. The reply is parsed as an IdResponse. On ret "200",
 * TipsShowActivity opens with a fixed title and tips text and the report screen finishes. Other
 * replies toast the prefixed server message. Network and parse failures only toast, leaving the
 * report screen open.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.syrorix.xilin.bean.IdResponse;

import org.json.JSONException;
import com.syrorix.xilin.R;

class ReportCommunityResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final ReportCommunityActivity activity;

    ReportCommunityResponseHandler(ReportCommunityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        Toast.makeText(activity, activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        try {
            IdResponse response = new IdResponse(responseString);
            if (TextUtils.equals("200", response.getRet())) {
                // The tips screen starts before finish, so it replaces the report screen and going
                // back does not return to the submitted form.
                Intent intent = new Intent(activity, TipsShowActivity.class);
                intent.putExtra("title", "申请开通");
                intent.putExtra("tips", "感谢您提供的小区信息，审核通过后，喜邻将会通知您加入小区。");
                activity.startActivity(intent);
                activity.finish();
            } else {
                // The localized failure prefix is joined directly to the server's message text.
                Toast.makeText(activity, activity.getResources().getString(R.string.fail_with_reason) + response.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A reply that cannot be parsed counts as a failure even if the request itself went
            // through.
            Toast.makeText(activity, activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
