/*
 * Text watcher for the community search field of the position activity. After every edit it either
 * clears the court list or asks the server for communities matching the typed name in the
 * activity's current city, and hands the reply to a court list callback that holds this watcher.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;

import com.syrorix.xilin.adapter.CourtSelectAdapter;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.loopj.android.http.RequestParams;

class CommunitySearchWatcher implements TextWatcher {
    final PositionActivity activity;

    CommunitySearchWatcher(PositionActivity activity) {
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
        // An empty field resets the list to an adapter built with nulls instead of sending a
        // query.
        if (TextUtils.isEmpty(s.toString())) {
            activity.courtList.setAdapter(new CourtSelectAdapter(null, null));
        } else {
            RequestParams p = new RequestParams();
            p.put("name", s.toString());
            p.put("cityId", activity.cityCode);
            Log.d("nfnf", "citycode:" + p.toString());
            new SyrorixHttpClient().request(activity, ServerConfig.apiBase + "/xilin/dict/community/query/", p, new CourtListCallback(this));
        }
    }

}
