/*
 * Records the user's choice on the negative button of the certification reminder that
 * CommunitySwitchHandler shows, so that community is no longer offered the reminder.
 */
package com.syrorix.xilin.fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.util.SpUtil;

class CertifyNegativeCallback implements MaterialDialog.SingleButtonCallback {
    final CommunitySwitchHandler listener;
    final User.CommunitiesBean community;

    CertifyNegativeCallback(CommunitySwitchHandler listener, User.CommunitiesBean community) {
        this.listener = listener;
        this.community = community;
    }

    @Override
    public void onClick(MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
        // Stores 1 under the community's name; CommunitySwitchHandler reads the same key with a
        // default of 0 and skips the dialog when it reads anything but 0.
        SpUtil.putString(listener.holder.fragment.getActivity(), community.getName(), 1);
    }
}
