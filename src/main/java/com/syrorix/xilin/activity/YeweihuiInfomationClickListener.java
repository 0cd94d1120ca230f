/*
 * Opens YeweihuiKaiqiVerifyDetailActivity on click, but only for users holding one of four roles.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.util.AppUtils;

class YeweihuiInfomationClickListener implements View.OnClickListener {
    final YeweihuiInfomationActivity activity;

    YeweihuiInfomationClickListener(YeweihuiInfomationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Admin, committee member, deputy director or committee director all qualify, and for
        // anyone else the tap does nothing.
        if (AppUtils.isAdmin() || AppUtils.isCommitteeMember()
                || AppUtils.isDeputyDirector() || AppUtils.isCommitteeDirector()) {
            Intent intent = new Intent(activity, YeweihuiKaiqiVerifyDetailActivity.class);
            activity.startActivity(intent);
        }
    }
}
