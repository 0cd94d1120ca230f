/*
 * Handles one page of the user's alarm-report list. A success stores the reply in pendingInfo and
 * moves the paging cursor to the last item's id. Load-more appends the page to the existing list;
 * otherwise the list and its adapter are replaced. After either outcome, the refresh or load-more
 * spinner that started the request is stopped.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.CallPoliceListAdapter;
import com.syrorix.xilin.bean.ReportDetailHolder;

import org.json.JSONException;

class MyCallPoliceListResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final MyCallPoliceListActivity activity;
    /**
     * isRefresh and isLoadMore tell which spinner to stop; when both are false, neither is
     * touched.
     */
    final boolean isRefresh;
    final boolean isLoadMore;
    /**
     * A requestMode of 1 suppresses the parse-error toast.
     */
    final int requestMode;

    MyCallPoliceListResponseHandler(MyCallPoliceListActivity activity, boolean isRefresh, boolean isLoadMore, int requestMode) {
        this.activity = activity;
        this.isRefresh = isRefresh;
        this.isLoadMore = isLoadMore;
        this.requestMode = requestMode;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        // On failure the list stays as it was, and only the active spinner is stopped.
        Toast.makeText(activity, activity.getResources().getString(R.string.serviceerr_rightnow), Toast.LENGTH_SHORT).show();
        if (isRefresh) {
            activity.refreshLayout.finishRefreshing();
        } else if (isLoadMore) {
            activity.refreshLayout.finishLoadmore();
        }
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headerArr, String jsonString) {
        Log.d("nfnf", jsonString);
        try {
            // The reply goes into pendingInfo first. It becomes callPoliceInfo only on the replace
            // path.
            activity.pendingInfo = new ReportDetailHolder(jsonString);
            if (!TextUtils.equals("200", activity.pendingInfo.getRet())) {
                Toast.makeText(activity, activity.getResources().getString(R.string.servererr) +
                        activity.pendingInfo.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // An empty page keeps the old cursor. For ids 91, 90, 88 the next pageIndex is 88.
                if (activity.pendingInfo.getList().size() >= 1) {
                    activity.pageIndex = activity.pendingInfo.getList().get(activity.pendingInfo.getList().size() - 1).getId();
                }
                // Load-more appends only when a list already exists; otherwise the page falls
                // through and replaces it.
                if (isLoadMore && activity.callPoliceInfo != null) {
                    activity.callPoliceInfo.getList().addAll(activity.pendingInfo.getList());
                    activity.callPoliceAdapter.notifyDataSetChanged();
                    // A page under 30 items is treated as the last one. For example, 12 items turn
                    // load-more off.
                    if (activity.pendingInfo.getList().size() < 30) {
                        activity.refreshLayout.setEnableLoadmore(false);
                    }
                } else {
                    activity.callPoliceInfo = activity.pendingInfo;
                    // An empty result hides the whole refresh layout, and any later result shows
                    // it again.
                    if (activity.callPoliceInfo.getList().size() == 0) {
                        activity.refreshLayout.setVisibility(View.GONE);
                    } else {
                        activity.refreshLayout.setVisibility(View.VISIBLE);

                    }

                    // The intent's "type" extra, 1 when absent, is passed to the new adapter.
                    activity.callPoliceAdapter = new CallPoliceListAdapter(activity.callPoliceInfo.getList(), activity.getIntent().getIntExtra("type", 1), new CallThePoliceItemListener(this));
                    activity.recommandList.setAdapter(activity.callPoliceAdapter);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
            // With requestMode 1, a parse error is only logged.
            if (requestMode != 1)
                Toast.makeText(activity, activity.getResources().getString(R.string.parseerr), Toast.LENGTH_SHORT).show();

        }
        // This also runs after a non-"200" reply or a parse error, so the spinner always stops.
        if (isRefresh) {
            activity.refreshLayout.finishRefreshing();
        } else if (isLoadMore) {
            activity.refreshLayout.finishLoadmore();
        }
    }
}
