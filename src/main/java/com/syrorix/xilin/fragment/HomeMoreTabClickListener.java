/*
 * Click handler for HomeNewFrg that opens HomeMoreTabActivity through an explicit Intent, using
 * the fragment's host activity as context and starting it through the fragment itself.
 */
package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.HomeMoreTabActivity;

class HomeMoreTabClickListener implements View.OnClickListener {
    final HomeNewFrg fragment;

    HomeMoreTabClickListener(HomeNewFrg frg) {
        this.fragment = frg;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.fragment.getActivity(), HomeMoreTabActivity.class);
        this.fragment.startActivity(intent);
    }
}
