/*
 * Click listener that starts PublishOneKeyCallPoliceActivity from PoliceAndPeopleInteractionFrg
 * with no extras. It uses the fragment's startActivity, so the fragment must be attached.
 */
package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.PublishOneKeyCallPoliceActivity;

class PublishOneKeyCallPoliceClickListener implements View.OnClickListener {
    final PoliceAndPeopleInteractionFrg interactionFrg;

    PublishOneKeyCallPoliceClickListener(PoliceAndPeopleInteractionFrg holder) {
        this.interactionFrg = holder;
    }


    @Override
    public void onClick(View v) {
        Intent intent = new Intent(interactionFrg.getActivity(), PublishOneKeyCallPoliceActivity.class);

        interactionFrg.startActivity(intent);
    }
}
