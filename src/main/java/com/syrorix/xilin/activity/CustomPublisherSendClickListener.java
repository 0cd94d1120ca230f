/*
 * Sends the fixed text "datachannel" over the publisher's data channel for the activity's
 * sessionId, through PublisherManager.get(), each time the view is clicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import cn.com.syrorix.rtmp.publisher.PublisherManager;

class CustomPublisherSendClickListener implements View.OnClickListener {
    final CustomPublisherRoomActivity activity;
    CustomPublisherSendClickListener(final CustomPublisherRoomActivity CustomPublisherRoomActivity){
            activity=CustomPublisherRoomActivity;
    }
    @Override
    public void onClick(View v) {
        String msg="datachannel";
        // sessionId is read at click time, so it must already be set when clicks arrive.
        PublisherManager.get().sendDataChannelMsg(activity.sessionId,msg);

    }
}
