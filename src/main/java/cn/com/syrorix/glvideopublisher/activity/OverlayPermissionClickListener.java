/*
 * Dialog button callback that sends the user to the system's overlay-permission settings.
 */
package cn.com.syrorix.glvideopublisher.activity;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Opens the system screen where this app may be allowed to draw over other apps.
 */
class OverlayPermissionClickListener implements MaterialDialog.SingleButtonCallback {

    final PublisherMainActivity activity;

    OverlayPermissionClickListener(PublisherMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        // The "package:" URI narrows the settings screen to this app. The callback ignores which
        // button was pressed, so every button it is attached to opens settings.
        activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName())));
    }
}
