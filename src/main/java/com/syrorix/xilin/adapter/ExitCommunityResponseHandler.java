/*
 * Processes the server reply to a leave-community request. A failed request, or a reply whose ret
 * is not "200", only shows a toast. A successful reply is parsed as a login response. It then
 * either logs the user out when no communities remain, or broadcasts a community change, logs back
 * into IM and may send the user to finish their profile. All toasts and activity starts use the
 * context of the view held by the dialog listener.
 */
package com.syrorix.xilin.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.im.logic.LTUserManager;
import com.syrorix.xilin.SyrorixApplication;
import com.syrorix.xilin.activity.CompleteInfoActivity;
import com.syrorix.xilin.activity.LoginActivity;
import com.syrorix.xilin.activity.NewCourtConfirmActivity;
import com.syrorix.xilin.bean.LoginResponse;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.SpUtil;

import org.json.JSONException;
import com.syrorix.xilin.R;

class ExitCommunityResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final ExitCommunityDialogListener exitDialogListener;

    ExitCommunityResponseHandler(ExitCommunityDialogListener exitDialogListener) {
        this.exitDialogListener = exitDialogListener;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        // A network-level failure only shows a toast; no state is changed.
        Toast.makeText(exitDialogListener.view.getContext(), exitDialogListener.view.getContext().getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        Log.d("nfnf", responseString);
        try {
            LoginResponse response = new LoginResponse(responseString);
            // The server message is appended to the failure text so the user sees the reason.
            if (!TextUtils.equals("200", response.getRet())) {
                Toast.makeText(exitDialogListener.view.getContext(), exitDialogListener.view.getContext().getResources().getString(R.string.fail_with_reason) + response.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // With no community left, the session is reset: the initialized flag is turned
                // off, 0 is stored under "step" and "tocken" is emptied. Then the login screen
                // opens, a USER_LOGOUT local broadcast goes out and the IM user is logged out.
                if (response.getUser().getCommunities().size() == 0) {
                    SyrorixApplication.getInstance().initialized = false;
                    SpUtil.putString(exitDialogListener.view.getContext(), "step", 0);
                    SpUtil.putString(exitDialogListener.view.getContext(), "tocken", "");

                    Intent toLogin = new Intent(exitDialogListener.view.getContext(), LoginActivity.class);
                    exitDialogListener.view.getContext().startActivity(toLogin);
                    Intent intent = new Intent("android.intent.action.USER_LOGOUT");
                    androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(exitDialogListener.view.getContext()).sendBroadcast(intent);
                    LTUserManager.get().logout(true);
                } else {
                    int comSize = 0;
                    // Finds the index of the current community. The update clause sets comSize to
                    // i after each step, so a match at index k leaves comSize at k and no match
                    // leaves it equal to the list size. For example, ids 7 and 9 with current "9"
                    // give 1, and current "3" gives 2.
                    for (int i = 0; i < response.getUser().getCommunities().size(); i++, comSize = i) {
                        if (TextUtils.equals(response.getUser().getCurrentCommunityId(), "" + response.getUser().getCommunities().get(i).getId())) {
                            break;
                        }
                    }

                    // Listeners for CHANGE_COMMUNITY are told before the IM re-login and before
                    // any screen change.
                    Intent intent = new Intent("android.intent.action.CHANGE_COMMUNITY");
                    androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(exitDialogListener.view.getContext()).sendBroadcast(intent);

                    AppUtils.logoutAndReloginIm();

                    // The size check guards the get when no match was found, and only a found
                    // community whose state is "1" takes this branch.
                    if(comSize < response.getUser().getCommunities().size() && TextUtils.equals(response.getUser().getCommunities().get(comSize).getState(), "1")) {

                        User.CommunitiesBean selectedBean = response.getUser().getCommunities().get(comSize);
                        Log.d("nfnf", "nameman:"+ User.getInstance().getName());
                        // This branch checks the name held by the User singleton, not the name in
                        // the reply. When that name is empty, NewCourtConfirmActivity opens with
                        // channelflag 3.
                        if(TextUtils.isEmpty(User.getInstance().getName())){
                            Intent intent4 = new Intent(exitDialogListener.view.getContext(), NewCourtConfirmActivity.class);
                            intent4.putExtra("channelflag", 3);

                            exitDialogListener.view.getContext().startActivity(intent4);
                        }
                    } else {
                        Log.d("nfnf", "name:"+response.getUser().getName());
                        // A name that is empty, or the literal text "null", counts as missing and
                        // sends the user to CompleteInfoActivity.
                        if (TextUtils.isEmpty(response.getUser().getName()) || TextUtils.equals("null", response.getUser().getName())) {
                            Log.d("nfnf", "if");
                            Intent complete = new Intent(exitDialogListener.view.getContext(), CompleteInfoActivity.class);

                            exitDialogListener.view.getContext().startActivity(complete);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            // A reply that cannot be parsed as JSON ends in a parse-failure toast.
            e.printStackTrace();
            Toast.makeText(exitDialogListener.view.getContext(), exitDialogListener.view.getContext().getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
