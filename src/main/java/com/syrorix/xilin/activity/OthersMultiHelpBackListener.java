/*
 * Finishes OthersMultiHelpActivity when the attached view is clicked, closing that screen.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class OthersMultiHelpBackListener implements View.OnClickListener {
    final OthersMultiHelpActivity activity;
    OthersMultiHelpBackListener(OthersMultiHelpActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View v){
        activity.finish();
    }
}
