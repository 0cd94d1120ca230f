/*
 * Click handler for service-provider rows that keeps the adapter reference and does nothing when
 * clicked.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class MyServiceProviderEmptyClickListener implements View.OnClickListener {
    final MyServiceProviderAdapter adapter;

    MyServiceProviderEmptyClickListener(MyServiceProviderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {

    }
}
