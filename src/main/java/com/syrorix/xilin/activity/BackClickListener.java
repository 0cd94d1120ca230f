/*
 * Passes each debounced click on to the message type selection activity's own onClick handler. The
 * Butter Knife base class filters out rapid repeated taps before doClick runs.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final MessageTypeSelectActivity_ViewBinding outerBinding;
    final MessageTypeSelectActivity activity;
    BackClickListener(MessageTypeSelectActivity_ViewBinding outerBinding,MessageTypeSelectActivity activity){
        this.outerBinding=outerBinding;
        this.activity=activity;
    }
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
