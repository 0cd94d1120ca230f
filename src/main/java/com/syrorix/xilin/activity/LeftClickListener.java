/*
 * Finishes the YeweihuiTousuSubCategoryActivity it holds whenever the view it is attached to is
 * clicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class LeftClickListener implements View.OnClickListener {
    LeftClickListener(YeweihuiTousuSubCategoryActivity activity) {
        this.activity = activity;
    }
    final YeweihuiTousuSubCategoryActivity activity;

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
