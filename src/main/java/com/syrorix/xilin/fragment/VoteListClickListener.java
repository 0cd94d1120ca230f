/*
 * Click handler for HomeNewFrg that opens ToupiaoListActivity through an explicit Intent, using
 * the fragment's host activity as context and starting it through the fragment.
 */
package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.ToupiaoListActivity;

class VoteListClickListener implements View.OnClickListener {
    final HomeNewFrg fragment;

    VoteListClickListener(HomeNewFrg frg) {
        this.fragment = frg;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.fragment.getActivity(), ToupiaoListActivity.class);
        this.fragment.startActivity(intent);
    }
}
