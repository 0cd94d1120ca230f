/*
 * Popup dismiss listener that keeps a reference to the YeweihuCaiwuListActivity given at
 * construction.
 */
package com.syrorix.xilin.activity;

import android.widget.PopupWindow;

class CaiwuPopupDismissListener implements PopupWindow.OnDismissListener {
    final YeweihuCaiwuListActivity activity;

    CaiwuPopupDismissListener(YeweihuCaiwuListActivity activity){
        this.activity = activity;
    }
    @Override
    public void onDismiss() {

    }
}
