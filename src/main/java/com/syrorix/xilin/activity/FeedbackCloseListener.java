/*
 * Click listener that finishes the FeedbackActivity it was created with, closing that screen.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class FeedbackCloseListener implements View.OnClickListener {
    final FeedbackActivity activity;
    FeedbackCloseListener(FeedbackActivity a){
        activity=a;
    }
    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
