/*
 * Closes HomePeopleListActivity by calling finish on it when the attached view is clicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class HomePeopleListBackClickListener implements View.OnClickListener {
    final HomePeopleListActivity activity;

    HomePeopleListBackClickListener(HomePeopleListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
