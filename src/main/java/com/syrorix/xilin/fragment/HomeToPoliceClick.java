/*
 * Click handler on the home fragment that starts PoliceAndPeopleInteractionActivity through the
 * fragment, with no extras.
 */
package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.PoliceAndPeopleInteractionActivity;

class HomeToPoliceClick implements View.OnClickListener {
    final HomeNewFrg fragment;

    HomeToPoliceClick(HomeNewFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), PoliceAndPeopleInteractionActivity.class);
        fragment.startActivity(intent);
    }
}
