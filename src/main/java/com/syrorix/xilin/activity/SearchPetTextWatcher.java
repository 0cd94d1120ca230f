/*
 * Searches neighbors by pet name as the search box changes. Non-empty text sends a pet list query
 * with the text as the name. Empty text hides both the result list and the empty-result tip.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.syrorix.xilin.bean.JsonResponseHandler;
import com.syrorix.xilin.util.SyrorixHttpClient;

import com.loopj.android.http.RequestParams;

class SearchPetTextWatcher implements TextWatcher{
    final SearchNeighberByPetActivity activity;
    SearchPetTextWatcher(SearchNeighberByPetActivity activity){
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
        if(s.toString().length()>0) {
            RequestParams params = new RequestParams();
            params.put("name", s.toString());
            // The id is fixed at 0 and pageSize at 1000, so one request asks for up to 1000
            // results.
            params.put("id","0");
            params.put("pageSize","1000");

            SyrorixHttpClient httpClient = new SyrorixHttpClient();
            JsonResponseHandler handler = new PetSearchResultHandler(this);
            // requestId is used as the request counter here. Each edit tags its request with a
            // higher sequence than any earlier one.
            handler.setRequestSeq(++activity.requestId);
            httpClient.requestWithParams(activity, ServerConfig.apiBase + "/xilin/user/pet/list/", params, handler);
        }

        else{
            // Clearing the box sends no request, and both views are hidden so that neither stale
            // results nor the empty tip stay visible.
            activity.searchResultList.setVisibility(View.GONE);
            activity.emptyTips.setVisibility(View.GONE);
        }
    }
}
