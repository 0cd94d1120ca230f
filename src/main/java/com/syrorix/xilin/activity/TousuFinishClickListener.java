/*
 * Finishes the complaint activity when the bound view is clicked, which closes that screen.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class TousuFinishClickListener implements View.OnClickListener{
    final YeweihuiTousuActivity owner;

    TousuFinishClickListener(YeweihuiTousuActivity activity){
        owner = activity;
    }

    @Override
    public void onClick(View v) {
        owner.finish();
    }
}
