/*
 * Plain click listener holding MainActivity. A tap ends that activity without setting a result or
 * changing any other state.
 */
package com.syrorix.xilin.activity;

import android.view.View;

/**
 * Click handler whose only action is to finish MainActivity.
 */
class MainPrivacyCancelClickListener implements View.OnClickListener {

    final MainActivity activity;

    MainPrivacyCancelClickListener(MainActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
