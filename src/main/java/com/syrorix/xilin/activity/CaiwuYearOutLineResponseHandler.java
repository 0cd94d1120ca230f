/*
 * Handles the HTTP response for the yearly finance statistics. The body is parsed into the
 * activity's statisticsData. When getResult() equals "200", the yearly statistics are shown
 * through a YeweihuiCaiwuYearStatisticAdapter whose item clicks go to a FinanceItemClickListener
 * holding this handler. Network failures and malformed JSON end in a toast, and onFinish stops the
 * list's refresh either way.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.YeweihuiCaiwuYearStatisticAdapter;
import com.syrorix.xilin.bean.YearStatisticsResponse;

import org.json.JSONException;

class CaiwuYearOutLineResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final CaiwuYearOutLineListActivity activity;

    CaiwuYearOutLineResponseHandler(CaiwuYearOutLineListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        Toast.makeText(activity, activity.getResources().getString(R.string.network_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        // Called after either the success or the failure callback, so the pull-to-refresh spinner
        // does not stay on.
        activity.neighberList.refreshComplete();
        super.onFinish();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        Log.d("nfnf", responseString);
        try {
            activity.statisticsData = new YearStatisticsResponse(responseString);
            // TextUtils.equals compares the strings null-safely, so a missing result code counts
            // as an error and the server message is appended to the toast.
            if (!TextUtils.equals("200", activity.statisticsData.getResult())) {
                Toast.makeText(activity, activity.getResources().getString(R.string.error_happen) + activity.statisticsData.getMessage(), Toast.LENGTH_SHORT).show();
            } else {
                activity.neighberList.setAdapter(new YeweihuiCaiwuYearStatisticAdapter(activity.statisticsData.getYearlyStatistics(), new FinanceItemClickListener(this)));
            }
        }
        catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.data_format_error), Toast.LENGTH_SHORT).show();
        }
    }
}
