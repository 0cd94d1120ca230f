/*
 * Click listener that dismisses the courtPopup of the HomeNewFrg it was constructed with.
 */
package com.syrorix.xilin.fragment;

import android.view.View;

class HomeNewFrgDismissListener implements View.OnClickListener {
    final HomeNewFrg homeFrg;

    HomeNewFrgDismissListener(HomeNewFrg holder) {
        this.homeFrg = holder;
    }


    @Override
    public void onClick(View v) {
        homeFrg.courtPopup.dismiss();
    }
}
