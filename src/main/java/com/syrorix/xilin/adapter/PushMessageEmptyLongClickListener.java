/*
 * Long-press handler that returns false, leaving the event unconsumed so normal click handling
 * still applies.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class PushMessageEmptyLongClickListener implements View.OnLongClickListener {
    final PushMessageAdapter adapter;

    PushMessageEmptyLongClickListener(PushMessageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }
}
