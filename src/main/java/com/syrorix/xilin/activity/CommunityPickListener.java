package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.util.SpUtil;

class CommunityPickListener implements MaterialDialog.SingleButtonCallback {
    final BindCommunityCallback outer;
    final User.CommunitiesBean community;

    CommunityPickListener(BindCommunityCallback bindCommunityCallback, User.CommunitiesBean community) {

        this.outer = bindCommunityCallback;
        this.community = community;
    }

    @Override
    public void onClick(final MaterialDialog dialog, final com.afollestad.materialdialogs.DialogAction which) {
        // Saves the chosen community's name through SpUtil, with 1 as the last argument. The
        // context is the activity reached through outer.owner.parentListener.
        SpUtil.putString(outer.owner.parentListener.activity, community.getName(), 1);
    }
}
