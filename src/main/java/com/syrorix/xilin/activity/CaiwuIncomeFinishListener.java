/*
 * Click handler that closes the CaiwuIncomeFabuSecondActivity it was built with, whichever view
 * was tapped.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class CaiwuIncomeFinishListener implements View.OnClickListener{

    final CaiwuIncomeFabuSecondActivity activity;

    CaiwuIncomeFinishListener(CaiwuIncomeFabuSecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
