/*
 * Saves a picture of the visitor detail layout to external storage when tapped. Just before the
 * capture, the name text is switched to the current user's name and the invite title is shown.
 * Afterwards the visitor's name is put back and the title is hidden, so the saved image differs
 * from what stays on screen. On API levels above 16 the write-storage permission is checked first,
 * and if it is missing the click only requests it.
 */
package com.syrorix.xilin.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.util.ImageUtils;

class ScreenshotShareClickListener implements View.OnClickListener {
    final VisitorComeDetailActivity activity;

    ScreenshotShareClickListener(VisitorComeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (Build.VERSION.SDK_INT > 16) {
            if (activity.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // These view changes must come before captureView, which draws layoutBehind as it
                // looks at that moment.
                activity.timeAndAddress2.setText("" + User.getInstance().getName() + "");
                activity.inviteTitle.setVisibility(View.VISIBLE);
                final String timestamp = ImageUtils.appendTimestamp("");
                // The file name is the timestamp from ImageUtils.appendTimestamp with a .jpg
                // extension, placed under the external storage path.
                final String fileName2 = ImageUtils.getExternalStoragePath() + "/" + timestamp + ".jpg";
                Bitmap bitmap = ImageUtils.captureView(activity.layoutBehind);
                ImageUtils.saveBitmap(activity, fileName2, bitmap);
                ImageUtils.scanMediaFile(activity, fileName2);
                activity.timeAndAddress2.setText("" + activity.visitorData.getName() + "");
                activity.inviteTitle.setVisibility(View.GONE);
            } else {
                // Request code 1 identifies this permission request in the activity's result
                // callback. Nothing is saved on this click.
                ActivityCompat.requestPermissions(activity, new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        } else {
            // Below API 17 the capture runs with no permission check but the same steps as above.
            activity.timeAndAddress2.setText("" + User.getInstance().getName() + "");
            activity.inviteTitle.setVisibility(View.VISIBLE);
            final String timestamp = ImageUtils.appendTimestamp("");
            final String fileName2 = ImageUtils.getExternalStoragePath() + "/" + timestamp + ".jpg";
            Bitmap bitmap = ImageUtils.captureView(activity.layoutBehind);
            ImageUtils.saveBitmap(activity, fileName2, bitmap);
            ImageUtils.scanMediaFile(activity, fileName2);
            activity.timeAndAddress2.setText("" + activity.visitorData.getName() + "");
            activity.inviteTitle.setVisibility(View.GONE);
        }
    }
}
