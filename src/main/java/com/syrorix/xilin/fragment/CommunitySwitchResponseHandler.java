/*
 * Handles the HTTP reply to a community switch request, shown against the fragment reached through
 * CommunitySwitchClickListener. onStart shows the host activity's progress dialog and onFinish
 * dismisses it. On success the body is parsed as a LoginResponse. A ret of "200" sends a local
 * CHANGE_COMMUNITY broadcast, reloads message counts and logs the IM client out and back in. Any
 * other ret shows the server message in a toast. Network failures and parse errors each end in a
 * toast.
 */
package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.activity.AuthBaseActivity;
import com.syrorix.xilin.bean.LoginResponse;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.SpUtil;

import org.json.JSONException;

class CommunitySwitchResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {
    /**
     * The handler holds no fragment itself; every UI call goes through parentHolder.fragment.
     */
    final CommunitySwitchClickListener parentHolder;

    CommunitySwitchResponseHandler(CommunitySwitchClickListener holder) {
        this.parentHolder = holder;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        // Only this failure path checks isAdded. Fragment.getResources throws when the fragment is
        // detached, so the check keeps a late failure from crashing.
        if (parentHolder.fragment.isAdded())
            Toast.makeText(parentHolder.fragment.getActivity(), parentHolder.fragment.getResources().getString(R.string.common_no_network), Toast.LENGTH_SHORT).show();

    }

    /**
     * Calls super.onFinish() before dismissing progress. The cast requires the host activity to be a
     * AuthBaseActivity.
     */
    @Override
    public void onFinish() {
        super.onFinish();
        ((AuthBaseActivity) parentHolder.fragment.getActivity()).dismissProgress();
    }

    /**
     * The progress dialog is shown before delegating to super.onStart(); the same AuthBaseActivity cast
     * applies.
     */
    @Override
    public void onStart() {
        ((AuthBaseActivity) parentHolder.fragment.getActivity()).showProgress("正在切换小区");
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        Log.d("nfnf", responseString);
        try {
            LoginResponse loginResponse = new LoginResponse(responseString);
            // ret is compared as a string, so a numeric 200 serialised as "200.0", or a missing
            // ret, takes the error branch. TextUtils.equals treats null as unequal to "200".
            if (!TextUtils.equals("200", loginResponse.getRet())) {
                Toast.makeText(parentHolder.fragment.getActivity(), parentHolder.fragment.getResources().getString(R.string.common_reason) + loginResponse.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // The broadcast goes through LocalBroadcastManager, so only receivers in this
                // process get it; FaxianFrg registers for this same action.
                Intent intent = new Intent("android.intent.action.CHANGE_COMMUNITY");

                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(parentHolder.fragment.getActivity()).sendBroadcast(intent);
                // Message counts and the IM relogin run only after the broadcast has been queued,
                // and only on a "200" reply.
                parentHolder.fragment.loadMessageCounts(true, 0);
                AppUtils.logoutAndReloginIm();
                // only whether a token is stored is logged, never the token itself
                Log.d("nfnf", "tockenabc:" + !TextUtils.isEmpty(SpUtil.getString(parentHolder.fragment.getActivity(), "tocken", "")));
                int a = 0;
                for (; a < loginResponse.getUser().getCommunities().size(); a++) {
                    if (TextUtils.equals(loginResponse.getUser().getCurrentCommunityId(), "" + loginResponse.getUser().getCommunities().get(a).getId())) {
                        break;
                    }
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A malformed body shows the generic error tip; the progress dialog is still dismissed
            // by onFinish.
            Toast.makeText(parentHolder.fragment.getActivity(), parentHolder.fragment.getResources().getString(R.string.default_error_tips), Toast.LENGTH_SHORT).show();
        }
    }
}
