/*
 * Starts InvitateActivity from the home fragment when the bound view is clicked.
 */
package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.InvitateActivity;

class InvitateClickListener implements View.OnClickListener {
    final HomeNewFrg homeFrg;

    InvitateClickListener(HomeNewFrg homeFrg) {
        this.homeFrg = homeFrg;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // The activity supplies the context for the explicit intent, while the launch itself goes
        // through the fragment's startActivity.
        Intent intent = new Intent(this.homeFrg.getActivity(), InvitateActivity.class);
        this.homeFrg.startActivity(intent);
    }
}
