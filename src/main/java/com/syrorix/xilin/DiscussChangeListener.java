/*
 * Turns any discussion-group change pushed by the IM client into a local broadcast so screens can
 * reload group information; the group id and reason are not put into the intent.
 */
package com.syrorix.xilin;

import android.content.Intent;

import com.syrorix.im.logic.LTDiscussManager;

class DiscussChangeListener implements LTDiscussManager.LTDiscussPushListener {
    final SyrorixApplication application;

    DiscussChangeListener(SyrorixApplication application) {
        this.application = application;
    }

    @Override
    public void onDiscussChange(String mucId, String reason) {
        Intent intent = new Intent("android.intent.action.GROUP_INFOMATION_CHANGED");
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(SyrorixApplication.getInstance()).sendBroadcast(intent);
    }
}
