/*
 * Publisher room screen built on PublisherRoomActivity. It supplies a comment input view as the
 * extra view and wires that view's send button to CustomPublisherSendClickListener. For as long as
 * the activity lives, it keeps a PublisherToastListener registered with the shared
 * PublisherManager.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import cn.com.syrorix.rtmp.publisher.PublisherManager;
import cn.com.syrorix.rtmp.publisher.activity.PublisherRoomActivity;

import com.syrorix.xilin.R;

public class CustomPublisherRoomActivity extends PublisherRoomActivity {
    private PublisherToastListener mToastListener;

    @Override
    public View getExtraView() {
        // The layout is inflated with no parent, so the base activity decides where the returned
        // view is attached.
        View view =  LayoutInflater.from(this).inflate(R.layout.comment_input_view, null);
        view.findViewById(R.id.send).setOnClickListener(new CustomPublisherSendClickListener(this));
        return view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // a new toast listener is added on every onCreate and removed again in onDestroy
        mToastListener = new PublisherToastListener(this);
        PublisherManager.get().addPublisherMessageListener(mToastListener);

    }

    @Override
    protected void onDestroy() {
        // The listener holds this activity, so it is removed before super.onDestroy. The null
        // check and the reset make a repeated call harmless.
        if (mToastListener != null) {
            PublisherManager.get().removePublisherMessageListener(mToastListener);
            mToastListener = null;
        }
        super.onDestroy();
    }
}
