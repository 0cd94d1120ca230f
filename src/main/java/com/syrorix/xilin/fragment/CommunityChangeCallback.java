/*
 * Handles the server's reply to a community switch. On a '200' result it reloads message counts on
 * the UI thread, broadcasts CHANGE_COMMUNITY locally and re-logs the IM session. If the
 * now-current community has state '1' and no stored choice, it also asks the user to authenticate.
 * The owner fragment is reached through parentCallback.fragment.owner, and onFinish dismisses the
 * activity's progress dialog after success or failure.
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

class CommunityChangeCallback extends com.loopj.android.http.TextHttpResponseHandler {
    /**
     * Link back to the switch listener; its fragment.owner supplies the activity, resources and
     * title bar used by every handler here.
     */
    final CommunitySwitchListener parentCallback;

    CommunityChangeCallback(CommunitySwitchListener parentCallback) {
        this.parentCallback = parentCallback;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {

        // Toasts only while the fragment is attached, since getResources needs an attached
        // fragment.
        if (this.parentCallback.fragment.owner.isAdded())
            Toast.makeText(this.parentCallback.fragment.owner.getActivity(), this.parentCallback.fragment.owner.getResources().getString(R.string.text_network_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        ((AuthBaseActivity) this.parentCallback.fragment.owner.getActivity()).dismissProgress();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {

        Log.d("nfnf", responseString);

        try {
            // Parsing may throw JSONException, which the catch below turns into a parse-error
            // toast.
            LoginResponse response = new LoginResponse(responseString);
            String ret = response.getRet();
            // Any ret other than the string '200', null included, shows the server's msg after a
            // generic error text.
            if (!TextUtils.equals("200", ret)) {
                Toast.makeText(this.parentCallback.fragment.owner.getActivity(), this.parentCallback.fragment.owner.getResources().getString(R.string.err_occur) + response.getMsg(), Toast.LENGTH_SHORT).show();
            } else {

                // Posting to the title bar runs RefreshCommunityRunnable, which reloads message
                // counts on the UI thread.
                this.parentCallback.fragment.owner.titlebarContainer.post(new RefreshCommunityRunnable(this));

                Intent intent = new Intent("android.intent.action.CHANGE_COMMUNITY");
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this.parentCallback.fragment.owner.getActivity()).sendBroadcast(intent);
                AppUtils.logoutAndReloginIm();
                // Searches for the community whose id, as a string, equals getCurrentCommunityId.
                // If none matches, i ends equal to size and the prompt is skipped. Example: ids 3
                // and 7 with current '7' stop at i = 1.
                int i = 0;

                while (i < response.getUser().getCommunities().size()) {
                    if (TextUtils.equals(response.getUser().getCurrentCommunityId(), "" + response.getUser().getCommunities().get(i).getId())) {
                        break;
                    }
                    i++;
                }
                if (i < response.getUser().getCommunities().size() && TextUtils.equals(response.getUser().getCommunities().get(i).getState(), "1")) {
                    User.CommunitiesBean bean = response.getUser().getCommunities().get(i);
                    // Reads the value stored under the community's name, defaulting to 0;
                    // CommunityAuthDialogCallback writes 1 there.
                    Integer state = SpUtil.getString(this.parentCallback.fragment.owner.getActivity(), response.getUser().getCommunities().get(i).getName(), Integer.valueOf(0));
                    if (state == 0) {

                        MaterialDialog.Builder builder = new MaterialDialog.Builder(this.parentCallback.fragment.owner.getActivity());
                        builder.title("提醒");
                        builder.content("你还没有认证是否去认证？");
                        builder.positiveText("立即认证");
                        builder.negativeText("不再提醒");

                        // The negative button records the choice for this community; the positive
                        // one opens NewConfirmActivity.
                        builder.onNegative(new CommunityAuthDialogCallback(this, bean));

                        builder.onPositive(new ConfirmIdentityDialogCallback(this));
                        builder.show();
                    }
                }
            }
        } catch (JSONException e) {
            // Parse failures are logged and reported by toast; the success steps above are
            // skipped.
            e.printStackTrace();
            Toast.makeText(this.parentCallback.fragment.owner.getActivity(), this.parentCallback.fragment.owner.getResources().getString(R.string.err_parse_data), Toast.LENGTH_SHORT).show();
        }
    }
}
