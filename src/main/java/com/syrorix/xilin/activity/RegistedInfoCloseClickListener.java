/*
 * Finishes the RegistedInformationPreviewActivity it holds whenever the view it is attached to is
 * clicked, with no other effect.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class RegistedInfoCloseClickListener implements View.OnClickListener {
    RegistedInfoCloseClickListener(RegistedInformationPreviewActivity activity) {
        this.activity = activity;
    }
    final RegistedInformationPreviewActivity activity;

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
