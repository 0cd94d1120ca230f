/*
 * Click listener that closes the income publishing activity it was created with, on any click of
 * its view.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class CaiwuIncomeFabuCloseListener  implements View.OnClickListener {
    final CaiwuIncomeFabuActivity activity;

    CaiwuIncomeFabuCloseListener(CaiwuIncomeFabuActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.finish();
    }
}
