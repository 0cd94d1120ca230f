/*
 * Calls finish() on PetsListActivity when clicked, with no debounce and no result code set.
 */
package com.syrorix.xilin.activity;

import android.view.View;

/**
 * Closes the pets list screen on click.
 */
class PetsListFinishClickListener implements View.OnClickListener {
    final PetsListActivity activity;

    PetsListFinishClickListener(PetsListActivity petsListActivity) {
        activity = petsListActivity;
    }


    @Override
    public void onClick(View view) {
        activity.finish();
    }

}
