/*
 * Handles the reply to a community switch. The progress shown by SwitchCommunityClickListener is
 * dismissed in onFinish, a failed request or unparseable reply shows a toast, and a ret other than
 * "200" shows the server's msg. On "200" it broadcasts CHANGE_COMMUNITY locally and calls
 * AppUtils.logoutAndReloginIm. It then finds the returned user's current community in their
 * community list and refreshes the address adapter.
 */
package com.syrorix.xilin.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.syrorix.xilin.activity.AddressListActivity;
import com.syrorix.xilin.bean.LoginResponse;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.SpUtil;

import org.json.JSONException;

import cz.msebera.android.httpclient.Header;
import com.syrorix.xilin.R;

class SwitchCommunityHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final View view;

    SwitchCommunityHandler(SwitchCommunityClickListener owner, View view) {
        super();
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseBody, Throwable error) {
        Toast.makeText(view.getContext(), view.getContext().getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    final SwitchCommunityClickListener owner;

    @Override
    public void onFinish() {
        super.onFinish();
        ((AddressListActivity) owner.holder.itemView.getContext()).dismissProgress();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseBody) {
        Log.d("nfnf", responseBody);
        try {
            LoginResponse jsonObject = new LoginResponse(responseBody);
            if (!TextUtils.equals("200", jsonObject.getRet())) {
                Toast.makeText(view.getContext(), view.getContext().getResources().getString(R.string.fail_with_reason) + jsonObject.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent("android.intent.action.CHANGE_COMMUNITY");
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(view.getContext()).sendBroadcast(intent);
                AppUtils.logoutAndReloginIm();
                // the stored token itself is never written to the log
                Object token = SpUtil.getString(view.getContext(), "tocken", "");
                Log.d("nfnf", "tockenabc:" + ("".equals(token) ? "" : "<hidden>"));
                // Declared outside the loop so that afterwards i holds the index of the match, or
                // the list size if no community's id, as text, equals currentCommunityId.
                int i = 0;
                for (i = 0; i < jsonObject.getUser().getCommunities().size(); i++) {
                    // Numeric ids are turned into strings for the comparison; for example, id 7
                    // matches currentCommunityId "7".
                    if (TextUtils.equals(jsonObject.getUser().getCurrentCommunityId(), jsonObject.getUser().getCommunities().get(i).getId() + "")) {
                        break;
                    }
                }
                owner.adapter.notifyDataSetChanged();
                // The bounds check comes first so that a missing match never indexes past the end
                // of the list. Only a matched community whose state is "1" enters the block.
                if (i < jsonObject.getUser().getCommunities().size() && TextUtils.equals(jsonObject.getUser().getCommunities().get(i).getState(), "1")) {
                    User.CommunitiesBean communitiesBean = jsonObject.getUser().getCommunities().get(i);
                    int level = (int) SpUtil.getString(view.getContext(), jsonObject.getUser().getCommunities().get(i).getName(), 0);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(view.getContext(), view.getContext().getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
