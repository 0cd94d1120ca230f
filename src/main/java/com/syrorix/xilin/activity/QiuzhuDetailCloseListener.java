/*
 * Click handler that finishes QiuzhuDetailActivity and keeps no state besides that activity.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class QiuzhuDetailCloseListener implements View.OnClickListener {
    final QiuzhuDetailActivity activity;
    QiuzhuDetailCloseListener(final QiuzhuDetailActivity QiuzhuDetailActivity){
            activity=QiuzhuDetailActivity;
    }
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
