/*
 * Searches by plate as the user types. Once the text reaches five characters, each change posts it
 * as vehicleNumber to the vehicle list API with a new SearchResultHandler. Shorter text clears the
 * adapter and hides both the result list and the empty tips.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.syrorix.xilin.utils.ApiHttpClient;

import java.util.List;

import com.loopj.android.http.RequestParams;

class SearchCarTextWatcher implements TextWatcher {
    final SearchNeighberByCarActivity activity;

    SearchCarTextWatcher(SearchNeighberByCarActivity activity) {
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
        // "AB123" has five characters and sends a request, while deleting back to "AB12" clears
        // the results.
        if (s.toString().length() >= 5) {
            RequestParams params = new RequestParams();
            params.put("vehicleNumber", s.toString());
            ApiHttpClient client = new ApiHttpClient();
            SearchResultHandler handler = new SearchResultHandler(SearchCarTextWatcher.this);
            // Each request takes the next value of the activity's pageIndex as its id, so two
            // quick edits starting from 2 get ids 3 and 4.
            handler.setRequestId(++activity.pageIndex);
            client.postParams(activity, ServerConfig.apiBase + "/xilin/user/vehicle/list/", params, handler);
        } else {
            activity.adapter.setData((List) null);
            activity.adapter.notifyDataSetChanged();
            activity.searchResultList.setVisibility(View.GONE);
            activity.emptyTips.setVisibility(View.GONE);
        }
    }
}
