/*
 * Handles the positive button of the certification reminder. It copies the matched community's
 * buildings, name, ids, house and building numbers, identity and user-community id into an Intent
 * aimed at CourtConfirmActivity. The intent is then handed to AppUtils.fetchPersonnelList together
 * with the activity.
 */
package com.syrorix.xilin.fragment;

import android.content.Intent;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.activity.CourtConfirmActivity;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.util.AppUtils;

class CertifyPositiveCallback implements MaterialDialog.SingleButtonCallback {
    final CommunitySwitchHandler listener;
    final User.CommunitiesBean community;

    CertifyPositiveCallback(CommunitySwitchHandler listener, User.CommunitiesBean community) {
        this.listener = listener;
        this.community = community;
    }

    @Override
    public void onClick(MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
        Intent intent = new Intent(listener.holder.fragment.getActivity(), CourtConfirmActivity.class);
        // Extra keys are used exactly as spelled here, including "buidingno", so renaming one
        // changes the key any reader must look up.
        intent.putExtra("buildings", community.getBuildings());
        intent.putExtra("name", community.getName());
        intent.putExtra("id", community.getId());
        intent.putExtra("houseno", community.getHouseNo());
        intent.putExtra("buidingno", community.getBuildingNo());
        intent.putExtra("buildingNoId", community.getBuildingNoId());
        intent.putExtra("identity", community.getIdentity());
        intent.putExtra("userCommunityId", community.getUserCommunityId());
        // The constant 2 is the only extra not taken from the community.
        intent.putExtra("channelflag", 2);
        // The intent is not started here; it goes to fetchPersonnelList along with the activity
        // and false as the third argument.
        AppUtils.fetchPersonnelList(listener.holder.fragment.getActivity(), intent, false);
    }
}
