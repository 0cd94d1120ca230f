/*
 * Finishes QiuzhuResponseActivity when the view this listener is attached to is clicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class QiuzhuBackListener implements View.OnClickListener {
    final QiuzhuResponseActivity activity;

    QiuzhuBackListener(QiuzhuResponseActivity qiuzhuResponseActivity) {
        this.activity = qiuzhuResponseActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Any view using this listener closes the activity.
        this.activity.finish();
    }
}
