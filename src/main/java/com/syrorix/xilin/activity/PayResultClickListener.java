/*
 * Opens XilinWebviewActivity on a fixed external page, with an empty title extra, when the pay
 * result screen's bound view is clicked.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class PayResultClickListener implements View.OnClickListener{
    final PayResultActivity activity;

    PayResultClickListener(PayResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, XilinWebviewActivity.class);
        intent.putExtra("title", "");
        intent.putExtra("url", "http://www.psbc.com/cn/BranchChannel/hndq/hainan/index.html");
        activity.startActivity(intent);
    }
}
