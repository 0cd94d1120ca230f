/*
 * Click listener that closes the address list screen by finishing the activity it was given at
 * construction.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class AddressListFinishListener implements View.OnClickListener {
    final AddressListActivity activity;

    AddressListFinishListener(AddressListActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
