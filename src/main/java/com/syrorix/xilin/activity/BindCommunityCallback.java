/*
 * Handles the text reply of a request started from CommunitySwitchConfirmListener, and reaches the
 * screen through owner.parentListener.activity. On a ret of "200" it posts a
 * DelayedRefreshRunnable to the title view, sends a local CHANGE_COMMUNITY broadcast and logs out
 * of and back into IM. It then looks up the user's current community in the reply, and may show a
 * dialog offering verification. Any other ret, a network failure or a JSON parse error shows a
 * toast instead, and onFinish hides the progress indicator when the request ends.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.LoginResponse;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.SpUtil;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;

class BindCommunityCallback extends TextHttpResponseHandler {
    final CommunitySwitchConfirmListener owner;

    BindCommunityCallback(CommunitySwitchConfirmListener owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
        Toast.makeText(owner.parentListener.activity, owner.parentListener.activity.getResources().getString(R.string.error_net), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Progress is hidden here rather than in onSuccess or onFailure, so it goes away on either
        // outcome.
        owner.parentListener.activity.dismissProgress();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(int i, Header[] headers, String s) {
        Log.d("nfnf", s);
        try {
            LoginResponse response = new LoginResponse(s);
            // ret is compared as a string, so a missing or numeric-looking value other than "200"
            // counts as a failure, and the server message is appended to the toast.
            if (!TextUtils.equals("200", response.getRet())) {
                Toast.makeText(owner.parentListener.activity, owner.parentListener.activity.getResources().getString(R.string.request_failed) + response.getMsg(), Toast.LENGTH_SHORT).show();
            } else {

                // Posting to the title view runs the refresh on the UI thread after the current
                // work, not inside this callback.
                owner.parentListener.activity.title.post(new DelayedRefreshRunnable(this));
                Intent intent = new Intent("android.intent.action.CHANGE_COMMUNITY");
                LocalBroadcastManager.getInstance(owner.parentListener.activity).sendBroadcast(intent);

                AppUtils.logoutAndReloginIm();
                // find the community that is now the current one
                int pos = 0;
                // The loop stops at the first community whose numeric id, turned into a string,
                // equals currentCommunityId; for example, with current id "12" and ids [5, 12],
                // pos ends at 1. If nothing matches, pos ends equal to the list size.
                for (; pos < response.getUser().getCommunities().size(); pos++) {
                    if( TextUtils.equals(response.getUser().getCurrentCommunityId(), ""+response.getUser().getCommunities().get(pos).getId())){
                        break;
                    }
                }

                // This bound check skips the dialog when no community matched, so get(pos) is
                // never called past the end.
                if(pos < response.getUser().getCommunities().size()) {
                    // The reminder only applies to the current community when its state is "1".
                    if(TextUtils.equals(response.getUser().getCommunities().get(pos).getState(), "1")) {
                        final User.CommunitiesBean chooseCommunity = response.getUser().getCommunities().get(pos);
                        // The value is stored under the community's name, so each community keeps
                        // its own reminder setting; the dialog appears only while it reads 0.
                        Integer asked = SpUtil.getString(owner.parentListener.activity, response.getUser().getCommunities().get(pos).getName(), 0);
                        if (0 == asked) {
                            MaterialDialog.Builder materialDialog = new MaterialDialog.Builder(owner.parentListener.activity);
                            materialDialog.title("提醒");
                            materialDialog.content("你还没有认证是否去认证？");
                            materialDialog.positiveText("立即认证");
                            materialDialog.negativeText("不再提醒");
                            // The negative button ("不再提醒", don't remind again) goes to
                            // CommunityPickListener along with the chosen community, and the
                            // positive button ("立即认证", verify now) goes to
                            // NewConfirmDialogListener.
                            materialDialog.onNegative(new CommunityPickListener(this, chooseCommunity));
                            materialDialog.onPositive(new NewConfirmDialogListener(this));
                            materialDialog.show();
                        }
                    }
                }


            }

        } catch (JSONException e) {
            e.printStackTrace();
            // A reply that cannot be parsed lands here after the stack trace is logged, and the
            // user sees a parse-error toast.
            Toast.makeText(owner.parentListener.activity, owner.parentListener.activity.getResources().getString(R.string.error_json_parsing), Toast.LENGTH_SHORT).show();
        }
    }
}
