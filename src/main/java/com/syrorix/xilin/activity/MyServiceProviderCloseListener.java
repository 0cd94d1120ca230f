/*
 * Click listener that closes MyServiceProviderActivity by calling finish() on any tap of the view.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class MyServiceProviderCloseListener implements View.OnClickListener {

    final MyServiceProviderActivity activity;

    MyServiceProviderCloseListener(MyServiceProviderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }

}
