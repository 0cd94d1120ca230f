/*
 * Click listener that starts CaiwuFabuTypeSelectActivity from CaiwuOutLineListActivity without
 * finishing it, so back returns to the list.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class OutLineListAddClickListener implements View.OnClickListener {
    final CaiwuOutLineListActivity activity;

    OutLineListAddClickListener(CaiwuOutLineListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, CaiwuFabuTypeSelectActivity.class);
        activity.startActivity(intent);
    }
}
