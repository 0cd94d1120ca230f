/*
 * Opens MyVisitorsListActivity from the invite-visitors screen so the user can pick an existing
 * visitor to fill in.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.util.Dictionaries;

class SelectVisitorClickListener implements View.OnClickListener {
    final InviteVisitorsActivity activity;

    SelectVisitorClickListener(InviteVisitorsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The intent carries no extras; the list screen gets only its class.
        Intent intent=new Intent(activity,MyVisitorsListActivity.class);
        // The chosen visitor comes back through onActivityResult under
        // SELECT_VISITOR_REQUEST_CODE.
        activity.startActivityForResult(intent,Dictionaries.SELECT_VISITOR_REQUEST_CODE);
    }
}
