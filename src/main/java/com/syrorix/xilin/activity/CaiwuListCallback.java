/*
 * Handles replies for the finance record list in YeweihuCaiwuListActivity, both for a refresh and
 * for a load-more page. Each parsed reply is stored in expenditureSummary. A refresh makes that
 * reply the displayed recordSummary with a new adapter, while load-more appends its records to
 * recordSummary. currentId takes the id of the last record received. Every outcome ends by telling
 * neighberList that refreshing and loading more are done.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.adapter.YeweihuiCaiwuDetailListAdapter;
import com.syrorix.xilin.bean.AccountRecordsResponse;

import org.json.JSONException;
import com.syrorix.xilin.R;

class CaiwuListCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final boolean loadMore;
    final int mode;
    final YeweihuCaiwuListActivity activity;

    CaiwuListCallback(YeweihuCaiwuListActivity yeweihuCaiwuListActivity, boolean b, int mode) {
        this.activity = yeweihuCaiwuListActivity;
        this.loadMore = b;
        this.mode = mode;
    }

    @Override
    public void onFailure(final int i, final cz.msebera.android.httpclient.Header[] headers, final String s, final Throwable throwable) {
        Toast.makeText(activity, activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();

        activity.neighberList.refreshComplete();
        activity.neighberList.loadMoreComplete();

    }

    @Override
    public void onSuccess(final int i, final cz.msebera.android.httpclient.Header[] headers, final String s) {
        Log.d("nfnf", s);
        try {
            activity.expenditureSummary = new AccountRecordsResponse(s);
            if(!TextUtils.equals("200", activity.expenditureSummary.getRet())) {
                Toast.makeText(activity, activity.getResources().getString(R.string.fail_with_reason)+activity.expenditureSummary.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // An empty page leaves currentId at its previous value.
                if (activity.expenditureSummary.getRecords().size() >= 1) {
                    activity.currentId = activity.expenditureSummary.getRecords().get(activity.expenditureSummary.getRecords().size() - 1).getId();
                }

                if (loadMore) {
                    activity.recordSummary.getRecords().addAll(activity.expenditureSummary.getRecords());
                    activity.adapter.notifyDataSetChanged();

                    // A page shorter than 30 records, for example 12, turns load-more off. Nothing
                    // in this class turns it back on after a later refresh.
                    if (activity.expenditureSummary.getRecords().size() < 30) {
                        activity.neighberList.setLoadingMoreEnabled(false);
                    }
                } else {
                    activity.recordSummary = activity.expenditureSummary;
                    // The adapter is built over recordSummary's own record list, so later
                    // load-more pages that append to that list appear after notifyDataSetChanged.
                    activity.neighberList.setAdapter(activity.adapter = new YeweihuiCaiwuDetailListAdapter(activity.recordSummary.getRecords(), new YeweihuiCaiwuItemClickListener(this)));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // In mode 1 an unparsable reply fails silently; other modes show a toast.
            if (mode != 1) {
                Toast.makeText(activity, activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
            }
        }

        // This runs after success, an error ret and a parse failure alike, so the list's refresh
        // and load-more indicators always stop.
        activity.neighberList.refreshComplete();
        activity.neighberList.loadMoreComplete();

    }
}
