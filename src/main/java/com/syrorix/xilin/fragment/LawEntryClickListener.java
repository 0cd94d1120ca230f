/*
 * Delegates straight to HomeNewFrg.openDynamicQrCode, so any checks made before the code is shown
 * live in that method, not here.
 */
package com.syrorix.xilin.fragment;

import android.view.View;

/**
 * Home header entry that opens the dynamic QR code (door pass) through the fragment's own gate.
 */
class LawEntryClickListener implements View.OnClickListener {
    final HomeNewFrg fragment;

    LawEntryClickListener(HomeNewFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openDynamicQrCode();
    }
}
