/*
 * Shows each message reported by the RTMP PublisherManager as a short toast over
 * CustomPublisherRoomActivity, passing the text through unchanged.
 */
package com.syrorix.xilin.activity;

import android.widget.Toast;

import cn.com.syrorix.rtmp.publisher.PublisherManager;

class PublisherToastListener implements PublisherManager.MessageListener {

     final CustomPublisherRoomActivity activity;

     PublisherToastListener(CustomPublisherRoomActivity activity){
          this.activity=activity;
     }
    @Override
    public void onPublisherNewMessage(String message) {
        Toast.makeText(this.activity, message, Toast.LENGTH_SHORT).show();
    }
}
