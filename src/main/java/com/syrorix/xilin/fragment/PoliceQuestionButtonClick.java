/*
 * Click handler on the police interaction fragment that starts MyPoliceQuestionListActivity
 * through that fragment, with the extra "type" set to 1.
 */
package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.MyPoliceQuestionListActivity;

class PoliceQuestionButtonClick implements View.OnClickListener {
    final PoliceAndPeopleInteractionFrg fragment;

    PoliceQuestionButtonClick(PoliceAndPeopleInteractionFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), MyPoliceQuestionListActivity.class);
        intent.putExtra("type", 1);
        fragment.startActivity(intent);
    }
}
