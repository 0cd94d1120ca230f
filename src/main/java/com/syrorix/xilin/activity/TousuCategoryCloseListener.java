package com.syrorix.xilin.activity;

import android.view.View;

/**
 * Click handler that only finishes the complaint category selection screen.
 */
class TousuCategoryCloseListener implements View.OnClickListener {
    final TousuCategorySelectActivity activity;
    TousuCategoryCloseListener(TousuCategorySelectActivity a){
        activity=a;
    }
    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
