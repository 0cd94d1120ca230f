/*
 * Click listener that finishes YeweihuiMemberListActivity, closing the member list and returning
 * to the screen beneath it.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class MemberListCloseListener implements View.OnClickListener {
    final YeweihuiMemberListActivity activity;

    MemberListCloseListener(YeweihuiMemberListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
