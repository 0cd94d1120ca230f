/*
 * Handles one page of visitor records for MyVisitorsRecordListFrg. Each parsed reply is kept in
 * the fragment's visitorBeanCache; on ret "200" its last item id becomes lastItemId, the paging
 * cursor. A load-more page is appended to visitorBean, while any other page replaces it behind a
 * new adapter. Whatever the outcome, the refresh layout's matching spinner is stopped at the end.
 */
package com.syrorix.xilin.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.MyVisitorsRecordAdapter;
import com.syrorix.xilin.bean.VisitorListResponse;

import org.json.JSONException;

class MyVisitorsRecordHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final MyVisitorsRecordListFrg fragment;
    /**
     * refresh and loadMore choose which spinner to stop; loadMore also chooses appending over
     * replacing.
     */
    final boolean refresh;
    final boolean loadMore;
    /**
     * A value of 1 suppresses the JSON-format error toast; the network failure toast is not
     * affected.
     */
    final int requestType;

    MyVisitorsRecordHandler(MyVisitorsRecordListFrg fragment, boolean refresh, boolean loadMore, int type) {
        this.fragment = fragment;
        this.refresh = refresh;
        this.loadMore = loadMore;
        this.requestType = type;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response, Throwable throwable) {
        if (fragment.isAdded())
            Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.text_network_fail), Toast.LENGTH_SHORT).show();
        // Spinners are stopped whether or not the fragment is still added.
        if (refresh) {
            fragment.refreshLayout.finishRefreshing();
        } else if (loadMore) {
            fragment.refreshLayout.finishLoadmore();
        }
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response) {
        Log.d("nfnf", response);
        try {
            fragment.visitorBeanCache = new VisitorListResponse(response);
            if (!TextUtils.equals("200", fragment.visitorBeanCache.getRet())) {
                Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.text_request_fail) + fragment.visitorBeanCache.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // An empty page leaves lastItemId unchanged, so the next load-more asks from the
                // same cursor.
                if (fragment.visitorBeanCache.getVisitInfoList().size() >= 1)
                    fragment.lastItemId = fragment.visitorBeanCache.getVisitInfoList().get(fragment.visitorBeanCache.getVisitInfoList().size() - 1).getId();
                // Appends into the list the current adapter was built with, so
                // notifyDataSetChanged is enough to show the new rows.
                if (loadMore) {
                    fragment.visitorBean.getVisitInfoList().addAll(fragment.visitorBeanCache.getVisitInfoList());
                    fragment.adapter.notifyDataSetChanged();
                    // A page shorter than 30 is taken as the last one: 12 items disable load-more,
                    // 30 keep it on.
                    if (fragment.visitorBeanCache.getVisitInfoList().size() < 30) {
                        fragment.refreshLayout.setEnableLoadmore(false);
                    }
                } else {
                    // A new adapter is needed because the old one still holds the previous list.
                    fragment.visitorBean = fragment.visitorBeanCache;
                    fragment.linliFuwuList.setAdapter(fragment.adapter = new MyVisitorsRecordAdapter(fragment.visitorBean.getVisitInfoList(), new VisitorGoItemClickListener(this)));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            if (requestType != 1) {
                Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.text_request_json_format_error), Toast.LENGTH_SHORT).show();
            }
        }
        // Runs after both the success and the JSON-error paths; when both flags are false no
        // spinner is stopped.
        if (refresh) {
            fragment.refreshLayout.finishRefreshing();
        } else if (loadMore) {
            fragment.refreshLayout.finishLoadmore();
        }
    }
}
