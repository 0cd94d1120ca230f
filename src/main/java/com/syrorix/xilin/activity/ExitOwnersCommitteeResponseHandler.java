/*
 * Handles the server's reply to leaving the owners' committee. A failure shows an error with the
 * status code. A success with ret "200" reloads the User singleton, resets the action button and
 * title icon, re-checks the committee roles, and refreshes the list. onFinish hides the progress
 * indicator after either outcome.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.bean.UserResponse;

import java.util.List;

import org.json.JSONException;

class ExitOwnersCommitteeResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final MemberExitConfirmListener owner;
    ExitOwnersCommitteeResponseHandler(MemberExitConfirmListener owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        // The HTTP status code is appended to the message, for example the error text followed by
        // 500.
        Toast.makeText(owner.activity, owner.activity.getResources().getString(R.string.serviceerr_rightnow) + statusCode, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        // loopj calls onFinish after onSuccess or onFailure, so the progress shown for this
        // request is hidden in both cases.
        owner.activity.hideProgress();
        super.onFinish();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headerArr, String jsonString) {
        Log.d("nfnf", jsonString);
        try {
            UserResponse responseInfo = new UserResponse(jsonString, "id");
            // ret is compared as the string "200". Any other value, including null, shows the
            // server's message instead.
            if (!TextUtils.equals("200", responseInfo.getRet())) {
                Toast.makeText(owner.activity, owner.activity.getResources().getString(R.string.servererr) + responseInfo.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // The singleton is refreshed before the role loop, so the loop checks the roles
                // returned by this response.
                User.getInstance().parseUser(responseInfo.getUser());
                // The non-member state is set first and is overwritten below when a committee role
                // remains.
                owner.activity.opBtn.setText("立即入驻");
                owner.activity.title.rightImage.setVisibility(View.GONE);
                List<User.RolesBean> roles = User.getInstance().getRoles();
                // There is no break. For roles [OWNER, OWNERS_COMMITTEE_DIRECTOR], the second
                // entry sets "邀请" and shows the icon, and further matches reapply the same state.
                for (int i = 0; i < roles.size(); i++) {
                    if (TextUtils.equals("OWNERS_COMMITTEE_MEMBER", roles.get(i).getCode()) ||
                            TextUtils.equals("OWNERS_COMMITTEE_DIRECTOR", roles.get(i).getCode()) ||
                            TextUtils.equals("OWNERS_COMMITTEE_DEPUTYDIRECTOR", roles.get(i).getCode())) {
                        owner.activity.opBtn.setText("邀请");
                        owner.activity.title.rightImage.setVisibility(View.VISIBLE);
                    }
                }
                Toast.makeText(owner.activity, "成功退出业委会！", Toast.LENGTH_SHORT).show();
                owner.activity.recommandList.refresh();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A body that cannot be parsed shows the parse-error text and leaves the views
            // unchanged.
            Toast.makeText(owner.activity, owner.activity.getResources().getString(R.string.parseerr), Toast.LENGTH_SHORT).show();
        }
    }
}
