/*
 * Sends the same app-wide broadcast, with action package name plus ".picker.statuschange", on both
 * foreground and background transitions. The intent carries no extras, so a receiver cannot tell
 * which transition happened from the intent alone.
 */
package com.syrorix.component.image.picker;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import app.base.common.core.util.lifecycle.Foreground;

class PickerStatusBroadcaster implements Foreground.Listener {
    final PickerApp picker;
    final Application application;

    PickerStatusBroadcaster(PickerApp picker, Application application) {
        this.picker = picker;
        this.application = application;
    }

    @Override
    public void onBecameForeground(Activity activity) {
        Intent chatIntent = new Intent(application.getPackageName() + ".picker.statuschange");
        application.sendBroadcast(chatIntent);
    }

    @Override
    public void onBecameBackground() {
        Intent chatIntent = new Intent(application.getPackageName() + ".picker.statuschange");
        application.sendBroadcast(chatIntent);
    }
}
