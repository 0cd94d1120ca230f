/*
 * Closes VisitorComeManageActivity by calling finish on it when the view it listens to is clicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class VisitorManageBackListener implements View.OnClickListener{
    final VisitorComeManageActivity activity;
    VisitorManageBackListener(VisitorComeManageActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
