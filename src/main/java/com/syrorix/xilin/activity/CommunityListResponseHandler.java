/*
 * Handles the reply to a community request made from a CommunitySwitchDialogCallback, reaching the
 * screen through owner.activity. On ret "200" it rebuilds recommandList and sends a local
 * CHANGE_COMMUNITY broadcast. It then logs the IM session out and back in through AppUtils. It
 * also looks up the user's current community and may ask whether to verify it. The activity's
 * progress is dismissed in onFinish, after either outcome.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.SharedMessageAdapter;
import com.syrorix.xilin.bean.LoginResponse;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.SpUtil;

import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;
import org.json.JSONException;

class CommunityListResponseHandler extends TextHttpResponseHandler {
    final CommunitySwitchDialogCallback owner;

    CommunityListResponseHandler(CommunitySwitchDialogCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String response) {
        Log.d("nfnf", response);
        try {
            // LoginResponse's constructor throws JSONException on malformed text, which the catch
            // below turns into a parse_failed toast.
            LoginResponse userResponse = new LoginResponse(response);
            if (TextUtils.equals("200", userResponse.getRet())) {
                // The list gets a new layout manager, a RefreshLoadListener tied to this handler
                // and an empty SharedMessageAdapter. refresh() then starts loading for the new
                // community.
                LinearLayoutManager manager = new LinearLayoutManager(owner.activity);
                owner.activity.recommandList.setLayoutManager(manager);
                owner.activity.recommandList.setLoadingListener(new RefreshLoadListener(CommunityListResponseHandler.this));
                owner.activity.recommandList.setAdapter(new SharedMessageAdapter(null, null));
                owner.activity.recommandList.refresh();
                // Other components registered with LocalBroadcastManager for this action in the
                // same process are told the community changed.
                Intent intent = new Intent("android.intent.action.CHANGE_COMMUNITY");
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(owner.activity).sendBroadcast(intent);

                AppUtils.logoutAndReloginIm();
                Log.d("nfnf", "tockenabc: [hidden]");


                // Linear search for the community whose id, turned into a string, equals
                // getCurrentCommunityId(). When none matches, i ends equal to size().
                int i = 0;
                for (; i < userResponse.getUser().getCommunities().size(); i++) {
                    if (TextUtils.equals(userResponse.getUser().getCurrentCommunityId(), "" + userResponse.getUser().getCommunities().get(i).getId())) {
                        break;
                    }
                }

                // Needed because the loop leaves i == size() when nothing matched. For example, 3
                // communities and no match give i = 3, and get(3) would throw.
                if (i < userResponse.getUser().getCommunities().size()) {
                    // Only a community whose state is "1" leads to the verification prompt.
                    if (TextUtils.equals(userResponse.getUser().getCommunities().get(i).getState(), "1")) {
                        //如果是未认证，需要弹出确认框
                        User.CommunitiesBean bean = userResponse.getUser().getCommunities().get(i);
                        // The value stored under the community's name decides whether to prompt.
                        // 0, which is also the default when nothing is stored, shows the dialog,
                        // and any non-zero value skips it.
                        if ((int) SpUtil.getString(owner.activity, userResponse.getUser().getCommunities().get(i).getName(), 0) == 0) {

                            MaterialDialog.Builder builder = new MaterialDialog.Builder(owner.activity);
                            builder.title("提醒");
                            builder.content("你还没有认证是否去认证？");
                            builder.positiveText("立即认证");
                            builder.negativeText("不再提醒");
                            // The negative button's listener gets the matched community bean,
                            // while the positive button's listener gets only this handler.
                            builder.onNegative(new CommunityPickListener2(CommunityListResponseHandler.this, bean));
                            builder.onPositive(new ConfirmDialogListener(CommunityListResponseHandler.this));
                            builder.show();
                        }
                    }
                }
            } else {
                // Any ret other than "200" only shows the failcode text followed by the server's
                // msg. The list and the IM session are left untouched.
                Toast.makeText(owner.activity, owner.activity.getResources().getString(R.string.failcode) + userResponse.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(owner.activity, owner.activity.getResources().getString(R.string.parse_failed), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable
            throwable) {
        // A network or HTTP failure leaves the list as it was and shows a toast. onFinish still
        // runs afterwards.
        Toast.makeText(owner.activity, owner.activity.getResources().getString(R.string.net_work_failed), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStart() {
        // onStart() adds nothing beyond super. Progress is only dismissed, in onFinish().
        super.onStart();

    }

    @Override
    public void onFinish() {
        super.onFinish();
        // AsyncHttpClient calls onFinish after both onSuccess and onFailure, so the progress is
        // hidden in either case.
        owner.activity.dismissProgress();
    }
}
