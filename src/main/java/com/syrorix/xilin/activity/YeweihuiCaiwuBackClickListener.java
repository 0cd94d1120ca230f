/*
 * Closes YeweihuCaiwuListActivity on a back click by calling finish on it, which returns to the
 * previous screen in the stack.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class YeweihuiCaiwuBackClickListener implements View.OnClickListener {
    final YeweihuCaiwuListActivity activity;

    YeweihuiCaiwuBackClickListener(YeweihuCaiwuListActivity yeweihucaiwulistactivity) {

        activity = yeweihucaiwulistactivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
