/*
 * Finishes ToupiaoDetailActivity when the attached view is clicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class ToupiaoDetailBackListener implements View.OnClickListener {
    final ToupiaoDetailActivity activity;
    ToupiaoDetailBackListener(ToupiaoDetailActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View v){
        activity.finish();
    }
}
