/*
 * Filters a member list as the user types. Empty text restores the full list and pull-to-refresh;
 * any other text sends a search request to the server.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.syrorix.xilin.bean.JsonResponseHandler;
import com.syrorix.xilin.util.ApiClient;
import com.loopj.android.http.RequestParams;

class SearchTextWatcher implements TextWatcher{
    final GroupMemberSelectActivity activity;

    SearchTextWatcher(GroupMemberSelectActivity activity) {
        this.activity=activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // No request is sent for empty text, and searchIndex is left unchanged.
        if(TextUtils.isEmpty(s)){
            activity.memberSelectAdapter.setData(activity.listItems);
            activity.memberSelectAdapter.notifyDataSetChanged();
            activity.neighberList.setPullRefreshEnabled(true);
        }else {
            RequestParams params=new RequestParams();
            // Every change to non-empty text sends a new request. Typing "ab" sends one request
            // for "a" and one for "ab", with indexes one apart.
            params.put("condition", s.toString());
            ApiClient client=new ApiClient();
            JsonResponseHandler handler=new NeighberListCallback(this);
            // 记录本次搜索的序号，用于丢弃过期的搜索结果
            handler.setRequestIndex(++activity.searchIndex);
            client.postParams(activity, ServerConfig.apiBase + "/xilin/user/neighbor/list/", params, handler);
        }
    }
}
