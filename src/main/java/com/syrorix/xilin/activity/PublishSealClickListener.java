package com.syrorix.xilin.activity;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Shows a dialog built from activity.sealTypeNames. SealTypeSelectCallback handles the picked
 * item.
 */
class PublishSealClickListener implements View.OnClickListener{
    final PublishSealApplyActivity activity;

    PublishSealClickListener(PublishSealApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.a(activity.sealTypeNames);
        builder.a(new SealTypeSelectCallback(this));
        builder.d(activity.getResources().getColor(2131099922));
        builder.c();
    }
}
