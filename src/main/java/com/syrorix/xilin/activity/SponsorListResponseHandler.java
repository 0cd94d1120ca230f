/*
 * Handles the reply to a member list request and updates SponsorListActivity. A parsed reply is
 * stored as latestResponse. On success, its items either extend the current list or replace it
 * with a new adapter, depending on isRefresh. Every path, failure included, ends both the refresh
 * and load-more indicators so the list does not stay spinning.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.adapter.SponsorListAdapter;
import com.syrorix.xilin.bean.MembersConfirmResponse;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import com.syrorix.xilin.R;

class SponsorListResponseHandler extends TextHttpResponseHandler {
    final SponsorListActivity activity;
    /**
     * True appends the page to listResponse; false replaces the whole list.
     */
    final boolean isRefresh;
    /**
     * A value of 1 suppresses the toast for a reply that cannot be parsed.
     */
    final int requestType;

    SponsorListResponseHandler(SponsorListActivity activity, boolean isRefresh, int requestType) {
        this.activity = activity;
        this.isRefresh = isRefresh;
        this.requestType = requestType;
    }


    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable
            throwable) {
        Toast.makeText(activity, activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
        activity.neighberList.refreshComplete();
        activity.neighberList.loadMoreComplete();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        Log.d("nfnf", responseString);
        try {
            activity.latestResponse = new MembersConfirmResponse(responseString);
            // A reply that parses but has a code other than "200" shows the server message and
            // leaves the list untouched.
            if (!TextUtils.equals("200", activity.latestResponse.getCode())) {
                Toast.makeText(activity, activity.getResources().getString(R.string.fail_with_reason) + activity.latestResponse.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // lastId takes the id of this page's last item and keeps its old value when the
                // page is empty.
                if (activity.latestResponse.getList().size() >= 1)
                    activity.lastId = activity.latestResponse.getList().get(activity.latestResponse.getList().size() - 1).getId();
                if (isRefresh) {
                    activity.listResponse.getList().addAll(activity.latestResponse.getList());
                    activity.adapter.notifyDataSetChanged();
                    // A page under 30 items ends paging. For example, 12 items are appended and
                    // load-more is switched off, while exactly 30 leaves it on.
                    if (activity.latestResponse.getList().size() < 30) {
                        activity.neighberList.setLoadingMoreEnabled(false);
                    }
                } else {
                    activity.listResponse = activity.latestResponse;
                    // The assignment inside setAdapter keeps activity.adapter pointing at the
                    // adapter now shown, which later appends notify.
                    activity.neighberList.setAdapter(activity.adapter = new SponsorListAdapter(activity.listResponse.getList(), new MemberDetailItemClickListener(this)));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            if (requestType != 1)
                Toast.makeText(activity, activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
        // Runs after success, server error and parse error alike.
        activity.neighberList.refreshComplete();
        activity.neighberList.loadMoreComplete();
    }
}
