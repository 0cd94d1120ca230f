/*
 * Handles one page of MinutesBean results for YeweihuiHuiyijiluListActivity. The body is parsed
 * into pendingBean. On ret "200" the id of its last item becomes pageId for the next request. The
 * page is then either appended to currentBean when loadMore is set, or replaces it along with a
 * fresh adapter. The refresh and load-more indicators of neighberList are closed after every
 * outcome, failure included.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.YeweihuiHuiyijiluListAdapter;
import com.syrorix.xilin.bean.MinutesBean;

import org.json.JSONException;

class MinutesListCallback extends com.loopj.android.http.TextHttpResponseHandler {
    MinutesListCallback(YeweihuiHuiyijiluListActivity activity, boolean loadMore, int mode) {
        super();
        this.activity = activity;
        this.loadMore = loadMore;
        this.mode = mode;
    }

    final YeweihuiHuiyijiluListActivity activity;
    final boolean loadMore;
    final int mode;

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String content, Throwable error) {
        Toast.makeText(activity, activity.getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
        activity.neighberList.refreshComplete();
        activity.neighberList.loadMoreComplete();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String content) {
        Log.d("nfnf", content);
        try {
            activity.pendingBean = new MinutesBean(content);
            if(TextUtils.equals("200", activity.pendingBean.getRet())) {
                // An empty page leaves pageId unchanged. For example, items with ids 41, 37 and 30
                // set pageId to 30.
                if(activity.pendingBean.getList().size() >= 1)
                    activity.pageId = activity.pendingBean.getList().get(activity.pendingBean.getList().size() - 1).getId();
                if(loadMore) {
                    activity.currentBean.getList().addAll(activity.pendingBean.getList());
                    activity.minutesAdapter.notifyDataSetChanged();
                    // A page shorter than 30 items is taken as the last one and turns load-more
                    // off. A full page of 30 keeps it on, so one more request that returns an
                    // empty page may follow.
                    if(activity.pendingBean.getList().size() < 30)
                        activity.neighberList.setLoadingMoreEnabled(false);
                } else {
                    // A fresh load swaps in the new bean and builds a new adapter, whose item
                    // clicks go to a HuiyijiluItemClickListener holding this callback.
                    activity.currentBean = activity.pendingBean;
                    activity.minutesAdapter = new YeweihuiHuiyijiluListAdapter(activity.currentBean.getList(), new HuiyijiluItemClickListener(this));
                    activity.neighberList.setAdapter(activity.minutesAdapter);
                }

            } else {
                Toast.makeText(activity, activity.getResources().getString(R.string.publish_fail) + activity.pendingBean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // With mode 1 a parse error gives no toast, but the indicators below are still closed.
            if(mode != 1)
                Toast.makeText(activity, activity.getResources().getString(R.string.json_exception), Toast.LENGTH_SHORT).show();
        }
        activity.neighberList.refreshComplete();
        activity.neighberList.loadMoreComplete();
    }
}
