/*
 * Opens YeweihuCaiwuListActivity from CaiwuOutLineListActivity on click with an explicit intent
 * that has no extras, so the new screen gets no data from this one.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class CaiwuListClickListener implements View.OnClickListener {

    final CaiwuOutLineListActivity activity;
    CaiwuListClickListener(CaiwuOutLineListActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        Intent caiwuList=new Intent(activity, YeweihuCaiwuListActivity.class);
        activity.startActivity(caiwuList);
    }
}
