/*
 * Handles the reply of the finance-overview request for CaiwuOutLineListActivity and writes
 * straight into that activity's fields. On success it parses the body into FinanceResponse, keeps
 * it in activity.outlineData, fills the header totals, builds the quarterly pie chart and sets the
 * year list adapter. On a failed request, a non-"200" result or a parse error, it shows a toast
 * instead. Whatever the outcome, onFinish ends the list's pull-to-refresh state.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.syrorix.xilin.adapter.CaiwuHomeListAdapter;
import com.syrorix.xilin.bean.FinanceResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import com.syrorix.xilin.R;

class StatsResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final CaiwuOutLineListActivity activity;

    StatsResponseHandler(CaiwuOutLineListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String content, Throwable error) {
        Toast.makeText(activity, activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        // loopj calls onFinish after both onSuccess and onFailure, so the refresh spinner stops on
        // every outcome.
        activity.neighberList.refreshComplete();
        super.onFinish();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String content) {
        Log.d("", content);

        try {
            // The parsed response is kept on the activity before the result check, so it is
            // replaced even when the server reports an error.
            activity.outlineData = new FinanceResponse(content);
            // Any result other than the exact string "200" counts as failure, and the server's
            // message is appended to the toast text.
            if (!TextUtils.equals("200", activity.outlineData.getResult())) {
                Toast.makeText(activity,
                        activity.getResources().getString(R.string.fail_with_reason) + activity.outlineData.getMessage(),
                        Toast.LENGTH_SHORT)
                        .show();
            }
            else {

                activity.headerView.setVisibility(View.VISIBLE);
                // Each amount is shown with two decimals, so 1234.5 appears as "1234.50".
                activity.totalText.setText("" + String.format("%.2f", activity.outlineData.getOverview().getTotal()));
                activity.incomeText.setText("" + String.format("%.2f", activity.outlineData.getOverview().getIncome()));
                activity.expenseText.setText("" + String.format("%.2f", activity.outlineData.getOverview().getExpense()));
                activity.percentText.setText("" + String.format("%.2f", activity.outlineData.getQuarterStatistics().getBalance()));
                // With no years in the response the chart centre is blank; otherwise it shows the
                // first year in the list.
                activity.pieChart.setCenterText(activity.outlineData.getYears().isEmpty() ? "" : String.valueOf(activity.outlineData.getYears().get(0)));

                List<PieEntry> entries = new ArrayList<>();
                if (activity.outlineData.getQuarterStatistics().getDetails().size() > 0) {
                    for (int i = 0, size = activity.outlineData.getQuarterStatistics().getDetails().size(); i < size; i++) {
                            // Each quarter detail becomes one slice, with its revenue as the value
                            // and its date range as the label.
                            entries.add(new PieEntry((float) activity.outlineData.getQuarterStatistics().getDetails().get(i).getRevenue(), activity.outlineData.getQuarterStatistics().getDetails().get(i).getDateRange()));
                    }
                }
                PieDataSet dataSet = new PieDataSet(entries, "");
                // The colour array is looked up by slice count, so four details pick colorGroups
                // entry 4; colorList then boxes it, because setColors takes a List of Integer.
                dataSet.setColors(colorList(activity.colorGroups.get(activity.outlineData.getQuarterStatistics().getDetails().size())));
                PieData data = new PieData(dataSet);
                data.setValueTextSize(12f);
                data.setValueTextColor(activity.getResources().getColor(2131099823));
                // FloatValueFormatter is built from this handler and controls how the slice values
                // are printed.
                data.setValueFormatter(new FloatValueFormatter(this));
                activity.pieChart.setData(data);
                activity.pieChart.invalidate();

                // A new adapter is set on each success, built from the years list and a click
                // listener that holds this handler.
                activity.neighberList.setAdapter(new CaiwuHomeListAdapter(activity.outlineData.getYears(), new YearItemClickListener(this)));
            }

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity,
                    activity.getResources().getString(R.string.parse_reply_failed),
                    Toast.LENGTH_SHORT)
                    .show();
        }
    }

    private static List<Integer> colorList(int[] colors) {
        List<Integer> list = new ArrayList<>();
        for (int c : colors) {
            list.add(c);
        }
        return list;
    }
}
