/*
 * Button callback for the dialog raised by the phone-number check handler. It opens the main
 * screen unless the launching intent had a positive "channelflag" extra, then always finishes the
 * activity.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class ChannelFlagDialogCallback implements MaterialDialog. SingleButtonCallback {
    final PhoneNumCheckResponseHandler outer;
    ChannelFlagDialogCallback(PhoneNumCheckResponseHandler outer){
        this.outer=outer;
    }
    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        // An absent extra reads as 0, so the main screen also opens when no flag was passed.
        if(outer.activity.getIntent().getIntExtra("channelflag", 0)<=0) {
            Intent intent = new Intent(outer.activity, MainActivity.class);
            outer.activity.startActivity(intent);
        }
        outer.activity.finish();
    }
}
