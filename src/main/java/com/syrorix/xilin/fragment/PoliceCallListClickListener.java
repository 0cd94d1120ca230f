/*
 * Click listener that starts MyCallPoliceListActivity from PoliceAndPeopleInteractionFrg with no
 * extras. It uses the fragment's startActivity, which requires the fragment to be attached.
 */
package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.MyCallPoliceListActivity;

class PoliceCallListClickListener implements View.OnClickListener {
    final PoliceAndPeopleInteractionFrg interactionFrg;

    PoliceCallListClickListener(PoliceAndPeopleInteractionFrg holder) {
        this.interactionFrg = holder;
    }


    @Override
    public void onClick(View v) {
        Intent intent = new Intent(interactionFrg.getActivity(), MyCallPoliceListActivity.class);

        interactionFrg.startActivity(intent);
    }
}
