/*
 * BroadcastReceiver bound to one UserConfirmListFrg. It refreshes that fragment's messageList when
 * the admin user-confirm broadcast arrives.
 */
package com.syrorix.xilin.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class UserConfirmAdminReceiver extends BroadcastReceiver {
    final UserConfirmListFrg userConfirmFrg;

    UserConfirmAdminReceiver(UserConfirmListFrg userConfirmListFrg) {
        this.userConfirmFrg = userConfirmListFrg;
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        // Only ADMIN_USER_CONFIRM triggers messageList.refresh(); other actions reaching this receiver
        // are ignored.
        if("android.intent.action.ADMIN_USER_CONFIRM".equals(intent.getAction())) {
            userConfirmFrg.messageList.refresh();

        }
    }
}
