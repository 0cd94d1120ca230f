/*
 * Mirrors the IM socket client's connection state on CommunityGroupListActivity. The loginState
 * view is hidden when the client connects and shown again on every disconnect, whatever its
 * disconnect type.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.syrorix.im.listener.LTIMClientListener;
import com.syrorix.im.net.LTSocketClient;

class CommunityGroupConnectionListener implements LTIMClientListener {
    final CommunityGroupListActivity activity;

    CommunityGroupConnectionListener(CommunityGroupListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClientConnected() {
        activity.loginState.setVisibility(View.GONE);
    }

    @Override
    public void onClientDisconnected(LTSocketClient.LTDisconnectType ltDisconnectType) {
        activity.loginState.setVisibility(View.VISIBLE);
    }
}
