/*
 * When the dialog button this callback is registered on is pressed, the chosen community is
 * recorded through SpUtil, with the host activity reached through the outer response handler's
 * owner.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.util.SpUtil;

class CommunityPickListener2 implements MaterialDialog.SingleButtonCallback {
    final CommunityListResponseHandler outer;
    final User.CommunitiesBean community;


    CommunityPickListener2(CommunityListResponseHandler outer, User.CommunitiesBean community) {
        this.outer = outer;
        this.community = community;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction action) {
        // The community's name and the value 1 are passed to SpUtil.putString, and the owning
        // activity serves as the context.
        SpUtil.putString(outer.owner.activity, community.getName(), 1);
    }

}
