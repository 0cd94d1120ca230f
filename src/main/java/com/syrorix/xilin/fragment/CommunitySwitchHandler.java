/*
 * Processes the server reply after the user switches community. On a ret of "200" it sends a local
 * community-change broadcast, reloads message counts and logs out and back into IM. It then looks
 * for the current community in the returned list, and if that community's state is "1" and no flag
 * is stored under its name, it shows a certification reminder. The reminder's buttons are
 * CertifyPositiveCallback and CertifyNegativeCallback. Other ret values and malformed JSON end in
 * toasts, and onFinish dismisses the host activity's progress indicator.
 */
package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.R;
import com.syrorix.xilin.activity.AuthBaseActivity;
import com.syrorix.xilin.bean.LoginResponse;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.SpUtil;

import org.json.JSONException;

class CommunitySwitchHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final ShareCommunitySwitchListener holder;

    CommunitySwitchHandler(ShareCommunitySwitchListener holder) {
        this.holder = holder;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response, Throwable throwable) {
        // Skips the toast when the fragment is detached, where getActivity() would be null and
        // getResources() would throw.
        if (holder.fragment.isAdded())
            Toast.makeText(holder.fragment.getActivity(), holder.fragment.getResources().getString(R.string.text_network_fail), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        // Called after both success and failure; the cast means the fragment must sit in an
        // AuthBaseActivity or a ClassCastException follows.
        super.onFinish();
        ((AuthBaseActivity) holder.fragment.getActivity()).dismissProgress();
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response) {
        Log.d("nfnf", response);
        try {
            LoginResponse loginResponse = new LoginResponse(response);
            // Success is the string "200" in ret; any other value shows the generic failure text
            // followed by the server's msg.
            if (!TextUtils.equals("200", loginResponse.getRet())) {
                Toast.makeText(holder.fragment.getActivity(), holder.fragment.getResources().getString(R.string.text_request_fail) + loginResponse.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // Sent through LocalBroadcastManager, so only receivers registered there see the
                // community change.
                Intent intent = new Intent("android.intent.action.CHANGE_COMMUNITY");
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(holder.fragment.getActivity()).sendBroadcast(intent);
                holder.fragment.loadMessageCount(true, 0);
                AppUtils.logoutAndReloginIm();
                int j = 0;
                // Linear search for the community whose id, as a string, equals
                // currentCommunityId; j lives outside the loop so its final value is kept.
                // Example: ids 5, 8, 12 with current "8" stop at j = 1; with current "9" j ends at
                // 3, the list size.
                for (j = 0; j < loginResponse.getUser().getCommunities().size(); j++) {
                    if (!TextUtils.equals(loginResponse.getUser().getCurrentCommunityId(), loginResponse.getUser().getCommunities().get(j).getId() + "")) {
                    } else {
                        break;
                    }
                }
                // j equal to the size means no community matched, so no reminder is considered.
                if (j >= loginResponse.getUser().getCommunities().size()) {
                } else {
                    // Only a community whose state is "1" goes on to the flag check.
                    if (!TextUtils.equals(loginResponse.getUser().getCommunities().get(j).getState(), "1")) {
                    } else {
                        User.CommunitiesBean community = loginResponse.getUser().getCommunities().get(j);
                        // Reads the flag CertifyNegativeCallback writes as 1, passing 0 as the
                        // value used when nothing is stored.
                        int certified = SpUtil.getString(holder.fragment.getActivity(), loginResponse.getUser().getCommunities().get(j).getName(), 0);
                        // Any nonzero flag suppresses the reminder for this community.
                        if (certified != 0)
                            ;
                        else {
                            MaterialDialog.Builder dialog = new MaterialDialog.Builder(holder.fragment.getActivity());
                            dialog.title("提醒");
                            dialog.content("你还没有认证是否去认证？");
                            dialog.positiveText("立即认证");
                            dialog.negativeText("不再提醒");
                            // Each callback gets this handler, to reach the fragment through
                            // holder, and the matched community.
                            dialog.onNegative(new CertifyNegativeCallback(this, community));
                            dialog.onPositive(new CertifyPositiveCallback(this, community));
                            dialog.show();
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(holder.fragment.getActivity(), holder.fragment.getResources().getString(R.string.text_request_json_format_error), Toast.LENGTH_SHORT).show();
        }
    }
}
