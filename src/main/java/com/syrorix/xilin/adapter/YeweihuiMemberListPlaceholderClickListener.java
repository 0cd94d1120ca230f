/*
 * Does nothing when clicked; registering it makes the view clickable, so it consumes the tap
 * without any visible result.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class YeweihuiMemberListPlaceholderClickListener implements View.OnClickListener {
    final YeweihuiMemberListAdapter adapter;

    YeweihuiMemberListPlaceholderClickListener(YeweihuiMemberListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // No action.
    }
}
