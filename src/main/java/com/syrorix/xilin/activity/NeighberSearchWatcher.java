/*
 * Text watcher for the neighbor search box that sends a server search after every edit. Clearing
 * the box sends no request: it restores the cached items to the adapter, re-enables pull to
 * refresh and hides the result list.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.syrorix.xilin.bean.JsonResponseHandler;
import com.syrorix.xilin.utils.ApiClient;

class NeighberSearchWatcher implements TextWatcher {
    final NeighberSearchActivity activity;

    NeighberSearchWatcher(NeighberSearchActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (TextUtils.isEmpty(s)) {
            activity.searchAdapter.setData(activity.cachedItems);
            activity.searchAdapter.notifyDataSetChanged();
            activity.searchResultList.setPullRefreshEnabled(true);
            activity.searchResultList.setVisibility(View.GONE);
            return;
        }
        //扔请求
        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        // The whole current text is sent as the condition, not just the changed part.
        params.put("condition", s.toString());
        ApiClient httpClient = new ApiClient();
        JsonResponseHandler httpCallback = new SearchResultCallback(this);
        // pageIndex is pre-incremented, so each request gets a larger id than the last one, for
        // example 3 and then 4 after two edits.
        httpCallback.setRequestId(++activity.pageIndex);
        httpClient.requestWithParams(activity, ServerConfig.apiBase + "/xilin/user/neighbor/list/", params, httpCallback);
    }
}
