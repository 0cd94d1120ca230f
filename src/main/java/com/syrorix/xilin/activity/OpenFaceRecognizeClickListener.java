/*
 * Handles a dialog button by opening OpenFaceRecgnizeActivity, passing the cached owner's face
 * value as the "face" extra.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;

import com.afollestad.materialdialogs.MaterialDialog;

class OpenFaceRecognizeClickListener implements MaterialDialog.SingleButtonCallback {
    final DynamicQrcodeRequestHandler owner;

    OpenFaceRecognizeClickListener(DynamicQrcodeRequestHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
        Intent intent = new Intent(owner.activity, OpenFaceRecgnizeActivity.class);
        // cachedOwner and its owner information must already be loaded when the button is pressed,
        // or this chain throws NullPointerException.
        intent.putExtra("face", owner.activity.cachedOwner.getOwnerInformation().getFace());
        owner.activity.startActivity(intent);
    }
}
