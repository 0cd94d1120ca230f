package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.VisitorComeManageActivity;

/**
 * Home header entry that opens the visitor management screen.
 */
class PartyEntryClickListener implements View.OnClickListener {
    final HomeNewFrg fragment;

    PartyEntryClickListener(HomeNewFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), VisitorComeManageActivity.class);
        fragment.startActivity(intent);
    }
}
