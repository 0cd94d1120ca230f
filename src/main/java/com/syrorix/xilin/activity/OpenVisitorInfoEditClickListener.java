/*
 * Opens VisitorsInformationEditActivity for the current user's own visitor record, sending
 * activity.visitorInfo with isMySelf set to true. The edited data comes back through
 * VisitorRegistActivity.onActivityResult.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.util.Dictionaries;

class OpenVisitorInfoEditClickListener implements View.OnClickListener {
    VisitorRegistActivity activity;
    OpenVisitorInfoEditClickListener(VisitorRegistActivity a) {
        activity = a;
    }
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, VisitorsInformationEditActivity.class);
        // visitorInfo is read at click time, so the editor gets whatever record the screen holds
        // at that moment.
        intent.putExtra("visitorInfo", activity.visitorInfo);
        // The editor's result comes back with request code Dictionaries.statusCodeThree, so
        // onActivityResult must match that code.
        intent.putExtra("isMySelf", true);
        activity.startActivityForResult(intent, Dictionaries.statusCodeThree);
    }
}
