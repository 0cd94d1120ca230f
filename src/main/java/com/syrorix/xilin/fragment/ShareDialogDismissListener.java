/*
 * Closes ShareMessageFrg's courtPopup on click; it holds no state besides the fragment.
 */
package com.syrorix.xilin.fragment;

import android.view.View;

class ShareDialogDismissListener implements View.OnClickListener {
    final ShareMessageFrg fragment;

    ShareDialogDismissListener(ShareMessageFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.courtPopup.dismiss();
    }
}
