/*
 * Handles the HTTP reply to a community search started by CommunitySearchTextWatcher, and writes
 * its results into that watcher's activity. A failed request only shows a toast. A successful
 * reply is parsed into CommunityListResponse and stored on the activity. A non-200 ret then shows
 * the server message. A 200 ret sets the court list's visibility and installs a new
 * CourtSelectAdapter whose item clicks go to MemberCommunityItemClickListener.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.syrorix.xilin.adapter.CourtSelectAdapter;
import com.syrorix.xilin.bean.CommunityListResponse;

import org.json.JSONException;
import com.syrorix.xilin.R;

class CourtListResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final CommunitySearchTextWatcher watcher;

    CourtListResponseHandler(CommunitySearchTextWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public void onFailure(int i, cz.msebera.android.httpclient.Header[] headers, String s, Throwable throwable) {
        Toast.makeText(watcher.activity, watcher.activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int i, cz.msebera.android.httpclient.Header[] headers, String s) {
        Log.d("nfnf", s);
        try {
            // The response is stored before the ret check, so a rejected reply still replaces the
            // previous response on the activity.
            watcher.activity.communityListResponse = new CommunityListResponse(s);
            if (!TextUtils.equals("200", watcher.activity.communityListResponse.getRet()))
            {
                Toast.makeText(watcher.activity, watcher.activity.getResources().getString(R.string.fail_with_reason) + watcher.activity.communityListResponse.getMsg(), Toast.LENGTH_SHORT).show();
                return;
            }
            // A null list and an empty list both hide the court list. The adapter is still set
            // below with whatever the response holds, null included.
            if (watcher.activity.communityListResponse.getCommunities() == null || watcher.activity.communityListResponse.getCommunities().size() == 0)
            {
                watcher.activity.courtList.setVisibility(View.GONE);
            } else
            {
                watcher.activity.courtList.setVisibility(View.VISIBLE);
            }
            // The click listener receives this handler and reaches the activity through watcher.
            watcher.activity.courtList.setAdapter(new CourtSelectAdapter(watcher.activity.communityListResponse.getCommunities(), new MemberCommunityItemClickListener(this)));
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            Toast.makeText(watcher.activity, watcher.activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
