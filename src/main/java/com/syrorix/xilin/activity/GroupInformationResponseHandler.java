/*
 * Fills GroupInformationActivity from a group-info response kept in activity.groupInfo. A "200"
 * ret fills the member count, name, notice, allowed-member label and quiet switch, then reveals
 * the content container. Other ret values toast the server's message and parse errors toast a data
 * error. The pull-to-refresh indicator is stopped in onFinish, which covers success and failure
 * alike.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.GroupResponse;
import com.syrorix.xilin.bean.User;

import org.json.JSONException;

class GroupInformationResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final GroupInformationActivity activity;

    GroupInformationResponseHandler(GroupInformationActivity groupInformationActivity) {
        this.activity = groupInformationActivity;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headerArr, String str, Throwable th) {
        Toast.makeText(this.activity, this.activity.getResources().getString(R.string.canot_connect_to_server), Toast.LENGTH_SHORT).show();
    }

    /**
     * refreshLayout.finishRefreshing() runs in onFinish(), not in the success or failure handlers.
     */
    @Override
    public void onFinish() {
        super.onFinish();
        this.activity.refreshLayout.finishRefreshing();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headerArr, String str) {
        Log.d("nfnf", str);
        try {
            this.activity.groupInfo = new GroupResponse(str);
            if (TextUtils.equals("200", this.activity.groupInfo.getRet())) {
                // The member count is shown with 人 appended, e.g. 12 becomes "12人".
                this.activity.groupMember.setText(this.activity.groupInfo.getGroup().getMemberCount() + "人");
                this.activity.groupName.setText(this.activity.groupInfo.getGroup().getName());
                this.activity.groupNoticeDiscription.setText(this.activity.groupInfo.getGroup().getNotice());
                // allowType "2" is shown as 全部; any other value, null included, is shown as 仅业主.
                this.activity.allowMember.setText(TextUtils.equals(this.activity.groupInfo.getGroup().getAllowType(), "2") ? "全部" : "仅业主");
                this.activity.messageQuiet.setCheckedImmediatelyNoEvent(this.activity.groupInfo.getGroup().isQuiet());
                this.activity.groupContentContainer.setVisibility(View.VISIBLE);
                // Anyone other than the group owner gets the allowMember row with all of its
                // compound drawables removed.
                if (this.activity.groupInfo.getGroup().getOwnerId() != User.getInstance().getId()) {
                    this.activity.allowMember.setCompoundDrawables(null, null, null, null);
                }
                // For groupType "1" the delete-and-exit control is hidden; either way the method
                // returns here, so the failure toast below runs only for a non-200 ret.
                if ("1".equals(this.activity.getIntent().getStringExtra("groupType"))) {
                    this.activity.delAndExit.setVisibility(View.GONE);
                    return;
                }
                return;
            }
            Toast.makeText(this.activity, this.activity.groupInfo.getMsg(), Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.data_error), Toast.LENGTH_SHORT).show();
        }
    }
}
