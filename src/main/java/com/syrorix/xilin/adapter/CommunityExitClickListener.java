/*
 * Handles the exit-community button for one community entry. A user for whom any of the six role
 * checks (admin or committee roles) is true only gets a notice to leave those positions first.
 * Everyone else gets a confirm dialog whose positive button starts the exit request.
 */
package com.syrorix.xilin.adapter;

import android.graphics.Color;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.util.AppUtils;

class CommunityExitClickListener implements View.OnClickListener {
    final CommunityAddressAdapter adapter;
    final User.CommunitiesBean bean;

    CommunityExitClickListener(CommunityAddressAdapter adapter, User.CommunitiesBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // Any single true check blocks the exit; this dialog only tells the user to leave their
        // positions and retry.
        if (AppUtils.isAdmin() || AppUtils.isCommitteeRepresentative() || AppUtils.isCommitteeMember()
                || AppUtils.isDeputyDirector() || AppUtils.isCommitteeDirector() || AppUtils.isCommitteeSponsor()) {
            new MaterialDialog.Builder(v.getContext())
                    .content( "您有未退出的职位，请退出后重试。")
                    .contentColor( Color.BLACK)
                    .positiveText( "确定")
                    .onPositive(new DialogCallbackListener(this))
                    .show();
        } else {
            // The confirmation warns that leaving removes personal info and face/QR entry.
            // Confirming passes the clicked view to ExitCommunityDialogListener, so the request
            // and its replies use that view's context.
            new MaterialDialog.Builder(v.getContext())
                    .content( "如果您退出小区后，将会注销个人信息，您将无法通过人脸识别/二维码进出小区。您确定要退出小区吗？")
                    .contentColor( Color.BLACK)
                    .positiveText( "确定")
                    .negativeText( "再想想")
                    .onPositive( new ExitCommunityDialogListener(this, v))
                    .onNegative(new DialogConfirmListener(this))
                    .show();
        }
    }
}
