/*
 * Closes NeignberRecommandDetailActivity when the view this listener is attached to is clicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class NeignberRecommandDetailBackListener implements View.OnClickListener {
    final NeignberRecommandDetailActivity activity;
    NeignberRecommandDetailBackListener(NeignberRecommandDetailActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View v){
        activity.finish();
    }
}
