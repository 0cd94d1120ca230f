/*
 * Handles a reply for the police answer list. The body is parsed into fragment.pendingData and, on
 * ret "200", either replaces fragment.data or is appended to it. The last post's id and last reply
 * id become the paging cursor, and a short page turns load-more off through the Enabled handle
 * passed in. Failures and error codes show toasts.
 */
package com.syrorix.xilin.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import java.util.List;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.MessageListResponse;
import com.syrorix.xilin.bean.PoliceListResponse;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;

class PoliceAnswerResponseHandler extends TextHttpResponseHandler {
    final PoliceAnswerListFrg fragment;
    final boolean isRefresh;
    final boolean isLoadMore;
    /**
     * The LoadMoreWrapper handle used to stop paging once a page comes back short.
     */
    final com.github.nukc.LoadMoreWrapper.LoadMoreAdapter.Enabled pageCallback;
    final int requestType;

    PoliceAnswerResponseHandler(PoliceAnswerListFrg fragment, boolean isRefresh, boolean isLoadMore, com.github.nukc.LoadMoreWrapper.LoadMoreAdapter.Enabled pageCallback, int requestType) {
        this.fragment = fragment;
        this.isRefresh = isRefresh;
        this.isLoadMore = isLoadMore;
        this.pageCallback = pageCallback;
        this.requestType = requestType;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        // A detached fragment has no activity or resources for a toast, so failures are dropped
        // silently.
        if (!fragment.isAdded()) {
            return;
        }
        Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.bad_network), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        Log.d("nfnf",responseString);
        try {
            fragment.pendingData = new MessageListResponse(responseString);

            if (!TextUtils.equals("200", fragment.pendingData.getRet())) {
                Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.query_failed_with_colon)+fragment.pendingData.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                List<PoliceListResponse.PostItem> newItems = fragment.pendingData.getMessageList();
                // The cursor moves only when the page has items; an empty page keeps lastId and
                // lastReplyId from the page before.
                if (newItems.size() >= 1) {
                    fragment.lastId = newItems.get(newItems.size() - 1).getPostId();
                    fragment.lastReplyId = newItems.get(newItems.size() - 1).getLastReplyId();
                }
                if (isRefresh) {
                    fragment.data = fragment.pendingData;
                    fragment.refreshAdapter();
                }
                if (isLoadMore) {
                    fragment.data.getMessageList().addAll(newItems);
                    // Fewer than 30 new items is treated as the last page: 12 items disable
                    // load-more, while exactly 30 leave it on.
                    if (newItems.size() < 30) {
                        pageCallback.setLoadMoreEnabled(false);
                    }
                    fragment.refreshAdapter();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A requestType of 1 suppresses the bad-response toast; any other type shows it.
            if (requestType != 1) {
                Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.bad_response), Toast.LENGTH_SHORT).show();
            }
        }
    }

}
