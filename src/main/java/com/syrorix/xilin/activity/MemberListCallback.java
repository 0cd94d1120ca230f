/*
 * Parses the reply into a Community stored on the owning activity, applies its list to the
 * Building given at construction, and redraws the whole member list. A reply is used only when the
 * activity's requestId equals this handler's request id. A rejected or unparsable reply shows a
 * toast and leaves the building untouched.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.Building;
import com.syrorix.xilin.bean.Community;
import com.syrorix.xilin.bean.JsonResponseHandler;
import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import com.syrorix.xilin.R;

/**
 * Loads the member list for one Building when its entry is expanded, then rebuilds the member
 * items. listener.activity is the owning activity.
 */
class MemberListCallback extends JsonResponseHandler
{
    final YeweihuiMemberInvitationActivity.MemberClickListener listener;
    final Building adapter;

    MemberListCallback(YeweihuiMemberInvitationActivity.MemberClickListener memberclicklistener, Building building)
    {
        super();
        listener = memberclicklistener;
        adapter = building;
    }

    @Override
    public void onFailure(int i, Header ahttpheader[], String s, Throwable throwable)
    {
        Toast.makeText(listener.activity, listener.activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int i, Header ahttpheader[], String s)
    {
        Log.d("nfnf", s);
        // ignore responses to outdated requests
        if (listener.activity.requestId != getRequestId())
        {
            return;
        }
        try
        {
            // The parsed Community replaces activity.communityInfo even when ret is not "200", so
            // later readers of that field see the failed reply too.
            listener.activity.communityInfo = new Community(s);
            Log.d("nfnf", (new StringBuilder("count:")).append(listener.activity.communityInfo.getList().size()).toString());
            if (!TextUtils.equals("200", listener.activity.communityInfo.getRet()))
            {
                Toast.makeText(listener.activity, (new StringBuilder()).append(listener.activity.getResources().getString(R.string.fail_with_reason)).append(listener.activity.communityInfo.getMsg()).toString(), 0).show();
            } else
            {
                // The building is marked loaded and expanded only after a "200" reply; on failure
                // it keeps its earlier flags.
                adapter.setLoaded(true);
                adapter.setExpanded(true);
                adapter.setNeighbors(listener.activity.communityInfo.getList());
                // setNeighbors must run before buildMemberItems, which rebuilds the items from all
                // of the activity's buildings, so that the new members are included;
                // notifyDataSetChanged then redraws the adapter.
                listener.activity.buildMemberItems(listener.activity.buildings);
                listener.activity.memberAdapter.notifyDataSetChanged();
            }
        }
        catch (JSONException jsonexception)
        {
            jsonexception.printStackTrace();
            // A parse failure leaves the building's flags and members unchanged.
            Toast.makeText(listener.activity, listener.activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
