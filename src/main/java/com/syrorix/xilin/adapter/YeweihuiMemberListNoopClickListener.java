/*
 * Does nothing when clicked; setting it still marks the view clickable, so the touch is taken but
 * has no effect.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class YeweihuiMemberListNoopClickListener implements View.OnClickListener {
    final YeweihuiMemberListAdapter adapter;

    YeweihuiMemberListNoopClickListener(YeweihuiMemberListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // No action.
    }
}
