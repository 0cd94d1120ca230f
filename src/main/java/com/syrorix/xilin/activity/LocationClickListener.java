/*
 * Handles the locate button in PositionActivity in one of three ways. If location services are
 * off, verifyLocation gets a newly built BDLocation and a dialog offers a route to the settings.
 * If coarse-location permission is missing, it is requested. Otherwise the Baidu location client
 * is started.
 */
package com.syrorix.xilin.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.location.BDLocation;
import com.syrorix.xilin.R;
import com.syrorix.xilin.util.AppUtils;

class LocationClickListener implements View.OnClickListener {
    final PositionActivity activity;

    LocationClickListener(PositionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!AppUtils.isLocationEnabled(activity)) {
            // verifyLocation runs before the dialog appears, with a BDLocation built on the spot
            // rather than one from the client.
            activity.verifyLocation(new BDLocation());
            MaterialDialog.Builder dialog = new MaterialDialog.Builder(activity);
            dialog.title("定位服务未开启");
            dialog.content("请在位置设置->打开GPS\n开启定位服务。");
            dialog.contentColor(Color.BLACK);
            dialog.positiveText("去开启");
            dialog.negativeText("暂不开启");
            dialog.positiveColor(activity.getResources().getColor(R.color.blue));
            // Only the positive button has a callback, PositionLocationSettingsDialogListener. The
            // negative button just closes the dialog.
            dialog.onPositive(new PositionLocationSettingsDialogListener(this));
            dialog.show();
        } else {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED) {
                // The outcome comes back to the activity's onRequestPermissionsResult with request
                // code 137. On this path the client is not started.
                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                        137);
            } else {
                activity.locationClient.start();
            }
        }
    }
}
