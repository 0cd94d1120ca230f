/*
 * Handles one page of the visitor list for OthersVisitorsListFrg. A load-more reply is appended to
 * visitorBean, and any other reply replaces it and gets a new OthersVisitorsAdapter. After a reply
 * whose ret is "200", it counts unread visitors and broadcasts that count locally. It then ends
 * the refresh or load-more state that its flags name, whatever the outcome.
 */
package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.syrorix.xilin.adapter.OthersVisitorsAdapter;
import com.syrorix.xilin.bean.VisitorListResponse;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import com.syrorix.xilin.R;

class OthersVisitorsRequestCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final OthersVisitorsListFrg fragment;
    final boolean isRefresh;
    final boolean isLoadMore;
    final int errorMode;

    OthersVisitorsRequestCallback(OthersVisitorsListFrg frg, boolean refresh, boolean loadMore, int mode) {
        this.fragment = frg;
        this.isRefresh = refresh;
        this.isLoadMore = loadMore;
        this.errorMode = mode;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String response, Throwable error) {
        if (this.fragment.isAdded())
            Toast.makeText(this.fragment.getActivity(), this.fragment.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
        if (this.isRefresh) {
            this.fragment.refreshLayout.finishRefreshing();
        } else if (this.isLoadMore) {
            this.fragment.refreshLayout.finishLoadmore();
        }

    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String response) {
        Log.d("nfnf", response);

        try {
            // Parsing into a separate cache field leaves visitorBean untouched unless ret turns
            // out to be "200".
            this.fragment.visitorBeanCache = new VisitorListResponse(response);
            if (!TextUtils.equals("200", this.fragment.visitorBeanCache.getRet())) {
                Toast.makeText(this.fragment.getActivity(), this.fragment.getResources().getString(R.string.fail_with_reason) + this.fragment.visitorBeanCache.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // The id of the batch's last item goes into lastItemId; an empty batch leaves the
                // previous value in place.
                if (this.fragment.visitorBeanCache.getVisitInfoList().size() >= 1) {
                    this.fragment.lastItemId = this.fragment.visitorBeanCache.getVisitInfoList().get(this.fragment.visitorBeanCache.getVisitInfoList().size() - 1).getId();
                }

                // Appending uses the visitorBean set by an earlier non-load-more reply, then tells
                // the adapter that its data changed.
                if (this.isLoadMore) {
                    this.fragment.visitorBean.getVisitInfoList().addAll(this.fragment.visitorBeanCache.getVisitInfoList());
                    this.fragment.adapter.notifyDataSetChanged();
                    // fewer than a full page: nothing more to load
                    if (this.fragment.visitorBeanCache.getVisitInfoList().size() < 30) {
                        // Example: a batch of 29 turns load-more off, while exactly 30 leaves it
                        // on for another request.
                        this.fragment.refreshLayout.setEnableLoadmore(false);
                    }
                } else {
                    this.fragment.visitorBean = this.fragment.visitorBeanCache;
                    OthersVisitorsListFrg frg = this.fragment;
                    // The three item listeners hold this callback, so at click time they read the
                    // fragment's visitorBean as it is then.
                    OthersVisitorsAdapter newAdapter = new OthersVisitorsAdapter(this.fragment.visitorBean.getVisitInfoList(), new VisitorItemClickListener(this), new VisitorsFirstActionListener(this), new VisitorsSecondActionListener(this));
                    frg.adapter = newAdapter;
                    this.fragment.linliFuwuList.setAdapter(newAdapter);
                }

                // The count covers the whole merged list, not just this batch. An item counts only
                // if its state is 1 and isEffective is true. Example: states 1, 1 and 2 with the
                // second item not effective give 1.
                int unreadCount = 0;
                if (this.fragment.visitorBean != null && this.fragment.visitorBean.getVisitInfoList() != null) {

                    for(int index = 0; index < this.fragment.visitorBean.getVisitInfoList().size(); ++index) {
                        if (this.fragment.visitorBean.getVisitInfoList().get(index).getState() == 1 && this.fragment.visitorBean.getVisitInfoList().get(index).isEffective()) {
                            ++unreadCount;
                        }
                    }
                }

                // The count is sent through LocalBroadcastManager, so only receivers registered
                // with it see the unreadCount extra.
                Intent intent = new Intent("android.intent.action.NOTIFICATION_VISITOR_COME");
                intent.putExtra("unreadCount", unreadCount);
                LocalBroadcastManager.getInstance(this.fragment.getActivity()).sendBroadcast(intent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            if (this.errorMode != 1) {
                Toast.makeText(this.fragment.getActivity(), this.fragment.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
            }
        }

        // This runs after the try block, so non-200 and unparseable replies also stop the spinner.
        if (this.isRefresh) {
            this.fragment.refreshLayout.finishRefreshing();
        } else if (this.isLoadMore) {
            this.fragment.refreshLayout.finishLoadmore();
        }

    }
}
