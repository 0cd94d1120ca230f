/*
 * Click listener that closes its AllFuwuActivity by calling finish() on any tap of the view.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class AllFuwuCloseListener implements View.OnClickListener {

    final AllFuwuActivity activity;

    AllFuwuCloseListener(AllFuwuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view2) {
        activity.finish();
    }

}
