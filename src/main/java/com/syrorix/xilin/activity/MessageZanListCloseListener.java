/*
 * Click listener that finishes the MessageZanListActivity it was created with, closing that
 * screen.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class MessageZanListCloseListener implements View.OnClickListener {
    final MessageZanListActivity activity;
    MessageZanListCloseListener(MessageZanListActivity a){
        activity=a;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
