/*
 * Loads a page of knowledge entries into the list screen. Each reply is parsed into firstBean. A
 * fresh load makes it the backing data with a new adapter, while a load-more appends its items to
 * secondBean. Refresh and load-more indicators are completed after every reply.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.adapter.YeweiZhishiListAdapter;
import com.syrorix.xilin.bean.KnowledgeListResponse;

import org.json.JSONException;
import com.syrorix.xilin.R;

class ZhishiListCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final YeweihuiZhishiListActivity activity;
    final boolean loadMore;
    /**
     * A type of 1 suppresses the parse-failure toast; other values show it.
     */
    final int type;

    ZhishiListCallback(YeweihuiZhishiListActivity activity, boolean loadMore, int type) {
        this.activity = activity;
        this.loadMore = loadMore;
        this.type = type;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        Toast.makeText(activity, activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
        activity.neighberList.refreshComplete();
        activity.neighberList.loadMoreComplete();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response) {
        Log.d("nfnf", response);
        try {
            activity.firstBean = new KnowledgeListResponse(response);
            if (!TextUtils.equals("200", activity.firstBean.getStatus())) {
                Toast.makeText(activity, activity.getResources().getString(R.string.fail_with_reason) + activity.firstBean.getMessage(), Toast.LENGTH_SHORT).show();
            } else {
                if (activity.firstBean.getItems().size() >= 1) {
                    // The last item's id becomes the paging key. If the last item's id is 80,
                    // pageId is set to 80. An empty page leaves pageId unchanged.
                    activity.pageId = activity.firstBean.getItems().get(activity.firstBean.getItems().size() - 1).getId();
                }
                if (loadMore) {
                    // This appends into the list that the adapter already wraps, so it needs an
                    // earlier fresh load to have set secondBean and listAdapter.
                    activity.secondBean.getItems().addAll(activity.firstBean.getItems());
                    activity.listAdapter.notifyDataSetChanged();
                    // A full page of 30 keeps loading enabled; 29 or fewer items marks the end of
                    // the list.
                    if (activity.firstBean.getItems().size() < 30) {
                        activity.neighberList.setLoadingMoreEnabled(false);
                    }
                } else {
                    activity.secondBean = activity.firstBean;
                    activity.listAdapter = new YeweiZhishiListAdapter(activity.secondBean.getItems(), new KnowledgeItemClickListener(this));
                    activity.neighberList.setAdapter(activity.listAdapter);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            if (type != 1) {
                Toast.makeText(activity, activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
            }
        }
        // This runs whether the reply passed the status check, failed it, or failed to parse.
        activity.neighberList.refreshComplete();
        activity.neighberList.loadMoreComplete();
    }
}
