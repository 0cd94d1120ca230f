/*
 * Back control for NeignberRecommandListActivity: a click finishes the activity and returns to the
 * previous screen on the back stack.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class NeighborRecommandBackListener implements View.OnClickListener {
    final NeignberRecommandListActivity activity;

    NeighborRecommandBackListener(NeignberRecommandListActivity neignberRecommandListActivity) {
        this.activity = neignberRecommandListActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
