/*
 * Opens the help-request detail screen for the order currently shown by the owning callback's
 * activity.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class QiuzhuDetailClickListener implements View.OnClickListener {
    final ResponseOrderDetailCallback owner;

    QiuzhuDetailClickListener(ResponseOrderDetailCallback responseOrderDetailCallback) {
        this.owner = responseOrderDetailCallback;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(view.getContext(), QiuzhuDetailActivity.class);
        // Reads the order held by the activity at click time, so the order and its seek-help entry
        // must already be loaded.
        intent.putExtra("id", this.owner.activity.order.getData().getSeekHelp().getId());
        this.owner.activity.startActivity(intent);
    }
}
