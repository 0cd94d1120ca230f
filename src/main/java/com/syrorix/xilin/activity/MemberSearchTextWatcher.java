/*
 * Runs a neighbor search as the member search box changes. Empty text restores the full list held
 * by the activity. Non-empty text sends the text as the condition to the neighbor list endpoint,
 * and NeighborListHandler handles the answer.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.syrorix.xilin.bean.JsonResponseHandler;
import com.syrorix.xilin.util.SyrorixHttpClient;

import com.loopj.android.http.RequestParams;

class MemberSearchTextWatcher implements TextWatcher{
    final ToupiaoFenxiangMemberSelectActivity activity;

    MemberSearchTextWatcher(ToupiaoFenxiangMemberSelectActivity activity) {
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
        if(TextUtils.isEmpty(s)){
            // The adapter goes back to displayItems, the list the activity keeps apart from search
            // results.
            activity.adapter.setData(activity.displayItems);
            activity.adapter.notifyDataSetChanged();
            // Pull-to-refresh is switched back on here; the non-empty branch does not change it.
            activity.neighberList.setPullRefreshEnabled(true);
        }
        else{

            RequestParams params = new RequestParams();
            params.put("condition",s.toString());

            SyrorixHttpClient httpClient = new SyrorixHttpClient();
            JsonResponseHandler handler = new NeighborListHandler(this);
            // Each search tags its handler with a sequence one higher than the last, which is read
            // from and stored back into activity.requestSeq.
            handler.setRequestSeq(++activity.requestSeq);
            httpClient.requestWithParams(activity,ServerConfig.apiBase + "/xilin/user/neighbor/list/",params,handler);
        }
    }
}
