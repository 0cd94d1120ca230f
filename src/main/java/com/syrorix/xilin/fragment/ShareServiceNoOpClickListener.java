/*
 * Lets a view of ShareMessageFrg hold a click listener while taps on it lead nowhere.
 */
package com.syrorix.xilin.fragment;

import android.view.View;

class ShareServiceNoOpClickListener implements View.OnClickListener {
    final ShareMessageFrg fragment;

    ShareServiceNoOpClickListener(ShareMessageFrg frg) {
        this.fragment = frg;
    }

    /**
     * A click here has no effect, and the stored fragment is never read.
     */
    @Override
    public void onClick(View view) {
    }
}
