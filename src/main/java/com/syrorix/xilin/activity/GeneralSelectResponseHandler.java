/*
 * Handles the text reply to an option-list request made by GeneralSelectActivity. On success it
 * parses the body, together with the query that produced it, into the activity's court field, and
 * on failure it shows a toast. The loopj handler calls onFinish after either outcome, so the
 * activity's pull-to-refresh always stops.
 */
package com.syrorix.xilin.activity;

import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.OptionListResponse;

import org.json.JSONException;
import com.syrorix.xilin.R;

class GeneralSelectResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final GeneralSelectActivity activity;

    GeneralSelectResponseHandler(GeneralSelectActivity activity, final String query) {
        this.activity = activity;
        this.query = query;
    }

    /**
     * Passed to OptionListResponse along with the body, so the parsed result stays tied to the
     * query that was sent.
     */
    final String query;

    @Override
    public void onFinish() {
        activity.refreshLayout.finishRefreshing();

        super.onFinish();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response) {
        Log.d("nfnf", response);
        try {
            // If parsing throws a JSONException, court keeps its previous value and the error is
            // only printed.
            activity.court = new OptionListResponse(response, query);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        Toast.makeText(activity, activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }
}
