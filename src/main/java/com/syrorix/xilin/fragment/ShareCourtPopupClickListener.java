/*
 * Hands the clicked title view to the fragment's showCourtPopup; the popup's position and contents
 * are decided there.
 */
package com.syrorix.xilin.fragment;

import android.view.View;

/**
 * The community name in the title bar: opens the community switch popup below it.
 */
class ShareCourtPopupClickListener implements View.OnClickListener {
    final ShareMessageFrg fragment;

    ShareCourtPopupClickListener(ShareMessageFrg frg) {
        this.fragment = frg;
    }

    @Override
    public void onClick(View view) {
        this.fragment.showCourtPopup(view);
    }
}
