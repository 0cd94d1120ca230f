/*
 * Runs a community search as the user types in the visitor position screen. Only afterTextChanged
 * does any work. An empty box clears the result list, and any other text sends a GET query with
 * the name and the activity's cityCode, whose reply CourtListResponseHandler handles.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;

import com.syrorix.xilin.adapter.CourtSelectAdapter;
import com.syrorix.xilin.util.SyrorixHttpClient;

class CommunitySearchTextWatcher implements TextWatcher {
    final VisitorsPositionSelectActivity activity;

    CommunitySearchTextWatcher(VisitorsPositionSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        //判断输入框是否为空，为空则清空已有的搜索结果
        if (TextUtils.isEmpty(editable.toString())) {
            // An adapter built with null data and a null listener replaces the old one, so no
            // stale results stay on screen.
            activity.courtList.setAdapter(new CourtSelectAdapter(null, null));
        } else    //否则进行搜索
        {
            //进行搜索
            com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
            params.put("name", editable.toString());
            // cityCode is turned into a string by concatenation, so 101 is sent as "101".
            params.put("cityId", "" + activity.cityCode);
            Log.d("", "citycode:" + params.toString());
            SyrorixHttpClient client = new SyrorixHttpClient();
            // Every text change that leaves text in the box sends its own request.
            client.get(activity, ServerConfig.apiBase + "/xilin/dict/community/query/", params, new CourtListResponseHandler(this));

        }
    }
}
