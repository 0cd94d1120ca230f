/*
 * Handles a tap on a community address, starting with a check of the modify-address right; without
 * it, the auth status dialog is shown and nothing else happens. With the right, an address in
 * state "0" or "2" gets a confirm dialog whose two buttons are wired to separate listener objects.
 * Any other state opens NewConfirmActivity directly.
 */
package com.syrorix.xilin.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.activity.AuthBaseActivity;
import com.syrorix.xilin.activity.NewConfirmActivity;
import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.util.PermissionChecker;

 class CommunityAddressClickListener implements View.OnClickListener {
    final CommunityAddressAdapter adapter;
    final User.CommunitiesBean bean;

     CommunityAddressClickListener(CommunityAddressAdapter adapter, User.CommunitiesBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {

        // The right is looked up a second time to feed the dialog. The cast requires the view's
        // context to be an AuthBaseActivity; otherwise a ClassCastException is thrown.
        if (PermissionChecker.getRight(PermissionChecker.modifyAddressPermission) != RoleType.HAS_RIGHT) {
            ((AuthBaseActivity)v.getContext()).showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.modifyAddressPermission));
            return;
        }

        // TextUtils.equals accepts a null state, which matches neither value and so takes the else
        // branch.
        if(TextUtils.equals(bean.getState(), "0") || TextUtils.equals(bean.getState(), "2")) {
            MaterialDialog.Builder dialog = new MaterialDialog.Builder(v.getContext());
            dialog.title("提醒");
            dialog.content("您确认修改吗？");
            dialog.positiveText("确认");
            dialog.negativeText("取消");
            dialog.onNegative(new DismissDialogListener(this));
            dialog.onPositive(new StartPreviewDialogListener(this, v));
            dialog.show();
        } else {
            Intent intent = new Intent(v.getContext(), NewConfirmActivity.class);
            // The launched screen receives channelflag 3 as an int extra.
            intent.putExtra("channelflag", 3);
            v.getContext().startActivity(intent);
        }

    }
}
