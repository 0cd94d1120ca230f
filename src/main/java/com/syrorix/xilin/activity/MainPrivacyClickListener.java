/*
 * Marks the current privacy protocol as accepted by storing its version, parsed to an int, under
 * "privateprotocol", and then dismisses the privacy dialog.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.syrorix.xilin.util.SpUtil;

class MainPrivacyClickListener implements View.OnClickListener {
    final MainActivity activity;
    MainPrivacyClickListener(final MainActivity MainActivity){
            activity=MainActivity;
    }
    @Override
    public void onClick(View v) {
        // updateInfo and its privacy protocol must already be loaded, and the version must be
        // numeric for parseInt.
        SpUtil.putString(activity, "privateprotocol", Integer.parseInt(activity.updateInfo.getPrivacyProtocol().getVersion()));
        activity.privacyDialog.dismiss();
    }
}
