/*
 * Click handler that pops up a list dialog of the activity's seal type names. The user's pick goes
 * to SealTypeSelectCallback, which receives this listener and so can reach the activity.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

class PublishSealClickListener implements View.OnClickListener{
    final PublishSealApplyActivity activity;

    PublishSealClickListener(PublishSealApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        // The dialog shows whatever sealTypeNames holds when the view is clicked, so the names
        // must already be loaded by then.
        builder.items(activity.sealTypeNames);
        builder.itemsCallback(new SealTypeSelectCallback(this));
        builder.itemsColor(activity.getResources().getColor(2131099922));
        builder.show();
    }
}
