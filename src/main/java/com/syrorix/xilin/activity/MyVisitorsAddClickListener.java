/*
 * Opens the first step of adding a visitor from the visitor list. Dictionaries.statusCodeTwo is
 * the request code, so the list activity gets the outcome in onActivityResult under that same
 * code.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.util.Dictionaries;

class MyVisitorsAddClickListener implements View.OnClickListener {
    final MyVisitorsListActivity activity;

    MyVisitorsAddClickListener(MyVisitorsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent addVisitors = new Intent(activity, AddInformationFirstStepActivity.class);
        activity.startActivityForResult(addVisitors, Dictionaries.statusCodeTwo);
    }
}
