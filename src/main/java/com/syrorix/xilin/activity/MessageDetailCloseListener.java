/*
 * Click listener that finishes its MessageDetailActivity on any tap of the view it is attached to.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class MessageDetailCloseListener implements View.OnClickListener {

    final MessageDetailActivity activity;

    MessageDetailCloseListener(MessageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }

}
