/*
 * On any broadcast, redisplays the current user's phone number on the phone activity. When the
 * public flag equals "0" the full number is shown; otherwise the first three characters, five
 * asterisks and everything from index 8 on are shown, so abcdefghijk becomes abc*****ijk.
 */
package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.syrorix.xilin.bean.User;

class MyPhoneReceiver extends BroadcastReceiver {
    final MyPhoneActivity activity;
    MyPhoneReceiver(MyPhoneActivity activity)
    {
        this.activity=activity;
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        if("0".equals(User.getInstance().getPhoneNumberPublic()))
            activity.currentPhoneNum.setText(User.getInstance().getPhoneNumber());
        else
            activity.currentPhoneNum.setText(User.getInstance().getPhoneNumber().substring(0, 3) + "*****" + User.getInstance().getPhoneNumber().substring(8));
    }
}
