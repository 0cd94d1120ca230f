/*
 * Dismiss listener for the publish screen: dismissing its dialog asks for the contacts read
 * permission, and the answer reaches the activity's onRequestPermissionsResult under request code
 * 2184.
 */
package com.syrorix.xilin.activity;

import android.annotation.TargetApi;
import android.content.DialogInterface;

class PublishNeighberPermissionListener
    implements android.content.DialogInterface.OnDismissListener
{

    final PublishNeignberRecommandActivity activity;

    PublishNeighberPermissionListener(PublishNeignberRecommandActivity publishneignberrecommandactivity)
    {
        activity = publishneignberrecommandactivity;
    }

    /**
     * Activity.requestPermissions exists only from API 23 on, so this dismiss path must only run
     * on such devices.
     */
    @Override
    @TargetApi(23)
    public void onDismiss(DialogInterface dialoginterface)
    {
        activity.requestPermissions(new String[] {
            "android.permission.READ_CONTACTS"
        }, 2184);
    }
}
