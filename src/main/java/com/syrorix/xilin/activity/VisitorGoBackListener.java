/*
 * Back handler that finishes VisitorGoDetailActivity whenever its view is clicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class VisitorGoBackListener implements View.OnClickListener {

    final VisitorGoDetailActivity activity;

    VisitorGoBackListener(VisitorGoDetailActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
