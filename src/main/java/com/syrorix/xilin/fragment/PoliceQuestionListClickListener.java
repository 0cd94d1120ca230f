/*
 * Click listener that opens MyPoliceQuestionListActivity from PoliceAndPeopleInteractionFrg
 * through the fragment's own startActivity.
 */
package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.MyPoliceQuestionListActivity;

class PoliceQuestionListClickListener implements View.OnClickListener {
    final PoliceAndPeopleInteractionFrg interactionFrg;

    PoliceQuestionListClickListener(PoliceAndPeopleInteractionFrg holder) {
        this.interactionFrg = holder;
    }


    @Override
    public void onClick(View v) {
        Intent intent = new Intent(interactionFrg.getActivity(), MyPoliceQuestionListActivity.class);
        // The activity receives type 2 under the key "type", which selects which question list it
        // shows.
        intent.putExtra("type",2);
        interactionFrg.startActivity(intent);
    }
}
