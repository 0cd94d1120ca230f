/*
 * Handles the community search reply for the activity held by a CommunitySearchWatcher. The reply
 * is parsed into a CommunityListResponse, which is stored on that activity and shown in its
 * courtList. A request failure, a non-"200" ret or an unparsable reply shows a toast instead.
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

class CourtListCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final CommunitySearchWatcher holder;

    CourtListCallback(CommunitySearchWatcher holder) {
        this.holder = holder;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        Toast.makeText(holder.activity, holder.activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        Log.d("nfnf", responseString);
        try {
            holder.activity.communityResponse = new CommunityListResponse(responseString);
            // A ret other than "200" shows the failure toast with the server's msg appended and
            // leaves the list unchanged.
            if (!TextUtils.equals("200", holder.activity.communityResponse.getRet())) {
                Toast.makeText(holder.activity, holder.activity.getResources().getString(R.string.fail_with_reason) + holder.activity.communityResponse.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // A null or empty result hides courtList; the new adapter is set in both cases, so
                // old rows are replaced.
                if (holder.activity.communityResponse.getCommunities() == null || holder.activity.communityResponse.getCommunities().size() == 0) {
                    holder.activity.courtList.setVisibility(View.GONE);
                } else {
                    holder.activity.courtList.setVisibility(View.VISIBLE);
                }
                // Item taps go to CourtSearchItemListener, which is given this callback.
                holder.activity.courtList.setAdapter(new CourtSelectAdapter(holder.activity.communityResponse.getCommunities(), new CourtSearchItemListener(this)));
            }
        } catch (JSONException e) {
            // On a parse error the stored response may be unchanged, and only the parse-failure
            // toast is shown.
            e.printStackTrace();
            Toast.makeText(holder.activity, holder.activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
