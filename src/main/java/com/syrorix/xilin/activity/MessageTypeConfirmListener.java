/*
 * Returns the chosen message type to the caller under "messageType" as RESULT_OK, then closes the
 * selection screen.
 */
package com.syrorix.xilin.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class MessageTypeConfirmListener implements View.OnClickListener {
    final MessageTypeSelectActivity activity;

    MessageTypeConfirmListener(MessageTypeSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("messageType", activity.selectedType);

        // Only type 3 also carries "tucaoFlag", taken from the phoneOpen switch; other types
        // return without it.
        if (activity.selectedType == 3) {
            intent.putExtra("tucaoFlag", activity.phoneOpen.isChecked());
        }

        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
