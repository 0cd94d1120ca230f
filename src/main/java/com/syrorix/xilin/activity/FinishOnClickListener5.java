package com.syrorix.xilin.activity;

import android.view.View;

/**
 * Closes the pets list screen on click.
 */
class FinishOnClickListener5 implements View.OnClickListener {
    final PetsListActivity activity;

    FinishOnClickListener5(PetsListActivity petsListActivity) {
        activity = petsListActivity;
    }


    @Override
    public void onClick(View view) {
        activity.finish();
    }

}
