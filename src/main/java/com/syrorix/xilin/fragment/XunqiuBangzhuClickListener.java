package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.AuthBaseActivity;
import com.syrorix.xilin.activity.XunqiuBangzhuActivity;
import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.util.PermissionChecker;

class XunqiuBangzhuClickListener implements View.OnClickListener {
    final LinliQiuzhuListNewFrg listFrg;


    XunqiuBangzhuClickListener(LinliQiuzhuListNewFrg holder) {
        this.listFrg = holder;
    }


    @Override
    public void onClick(View v) {
        // Only HAS_RIGHT opens XunqiuBangzhuActivity. Any other role shows the auth status dialog
        // for that role, which requires the host activity to be an AuthBaseActivity.
        if(PermissionChecker.getRight(PermissionChecker.HELP_PERMISSION) == RoleType.HAS_RIGHT) {
            Intent intent = new Intent(listFrg.getActivity(), XunqiuBangzhuActivity.class);

            listFrg.startActivity(intent);
        } else {
            ((AuthBaseActivity) listFrg.getActivity()).showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.HELP_PERMISSION));
        }
    }
}
