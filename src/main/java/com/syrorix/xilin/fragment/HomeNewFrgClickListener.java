package com.syrorix.xilin.fragment;

import android.view.View;

class HomeNewFrgClickListener implements View.OnClickListener {
    final HomeNewFrg homeNewFrg;

    HomeNewFrgClickListener(HomeNewFrg homeNewFrg) {
        this.homeNewFrg = homeNewFrg;
    }

    @Override
    public void onClick(View view) {
        // Passes the clicked view itself to showCourtPopup.
        homeNewFrg.showCourtPopup(view);
    }
}
