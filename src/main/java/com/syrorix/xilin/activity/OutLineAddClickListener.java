/*
 * Click listener on the finance list screen that starts CaiwuFabuTypeSelectActivity with a plain
 * start, so no result returns to this screen.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class OutLineAddClickListener implements View.OnClickListener {
    final CaiwuOutLineListActivity activity;

    OutLineAddClickListener(CaiwuOutLineListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, CaiwuFabuTypeSelectActivity.class);
        activity.startActivity(intent);
    }
}
