/*
 * Negative-button handler for the authentication prompt raised by CommunityChangeCallback; it
 * reaches the activity through that callback's chain of owners.
 */
package com.syrorix.xilin.fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.util.SpUtil;

class CommunityAuthDialogCallback implements MaterialDialog.SingleButtonCallback {
    final CommunityChangeCallback parentCallback;
    final User.CommunitiesBean community;

    CommunityAuthDialogCallback(CommunityChangeCallback parentCallback, User.CommunitiesBean community) {
        this.parentCallback = parentCallback;
        this.community = community;
    }

    @Override
    public void onClick(MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {

        // Stores 1 under the community's name; CommunityChangeCallback shows the prompt only while
        // this value reads 0, so it stops for this community.
        SpUtil.putString(this.parentCallback.parentCallback.fragment.owner.getActivity(), this.community.getName(), 1);
    }
}
