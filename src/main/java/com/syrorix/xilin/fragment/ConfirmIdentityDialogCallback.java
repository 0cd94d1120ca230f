/*
 * Positive-button handler for the authentication prompt: starts NewConfirmActivity from the owner
 * fragment's activity.
 */
package com.syrorix.xilin.fragment;

import android.content.Intent;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.activity.NewConfirmActivity;

class ConfirmIdentityDialogCallback implements MaterialDialog.SingleButtonCallback {
    final CommunityChangeCallback callback;

    ConfirmIdentityDialogCallback(CommunityChangeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
        Intent intent = new Intent(this.callback.parentCallback.fragment.owner.getActivity(), NewConfirmActivity.class);
        // Passes channelflag 2, an int extra that NewConfirmActivity reads.
        intent.putExtra("channelflag", 2);
        this.callback.parentCallback.fragment.owner.getActivity().startActivity(intent);
    }
}
