/*
 * Handles the reply to a member search started by InviteMemberSearchWatcher, whose activity field
 * is the screen being updated. A reply is used only when that activity's requestSeq equals this
 * handler's tag id. On a "200" reply the search results replace the list's items and
 * pull-to-refresh is turned off.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.Community;
import com.syrorix.xilin.bean.JsonResponseHandler;
import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import com.syrorix.xilin.R;

class NeighborListCallback extends JsonResponseHandler
{
    final InviteMemberSearchWatcher owner;

    NeighborListCallback(InviteMemberSearchWatcher invitemembersearchwatcher)
    {
        super();
        owner = invitemembersearchwatcher;
    }

    @Override
    public void onFailure(int i, Header ahttpheader[], String s, Throwable throwable)
    {
        Toast.makeText(owner.activity, owner.activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int i, Header ahttpheader[], String s)
    {
        Log.d("nfnf", s);
        // ignore responses to outdated requests
        if (owner.activity.requestSeq != getTagId())
        {
            return;
        }
        try
        {
            // Stored on the activity even when ret is not "200", overwriting its previous
            // communityInfo.
            owner.activity.communityInfo = new Community(s);
            Log.d("nfnf", (new StringBuilder("count:")).append(owner.activity.communityInfo.getList().size()).toString());
            if (!TextUtils.equals("200", owner.activity.communityInfo.getRet()))
            {
                Toast.makeText(owner.activity, (new StringBuilder()).append(owner.activity.getResources().getString(R.string.fail_with_reason)).append(owner.activity.communityInfo.getMsg()).toString(), 0).show();
            } else
            {
                // Pull-to-refresh is disabled while search results are shown.
                owner.activity.neighberList.setPullRefreshEnabled(false);
                // buildSearchItems runs before setData, so the adapter receives
                // activity.memberItems as that call left it.
                owner.activity.buildSearchItems(owner.activity.communityInfo.getList());
                owner.activity.memberAdapter.setData(owner.activity.memberItems);
                owner.activity.memberAdapter.notifyDataSetChanged();
            }
        }
        catch (JSONException jsonexception)
        {
            jsonexception.printStackTrace();
            Toast.makeText(owner.activity, owner.activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
