/*
 * Checks a version reply for MainActivity and offers an update dialog when the server reports a
 * newer version code than the installed one. The parsed VersionResponse and the dialog builder are
 * stored on the activity as versionInfo and installCallback. Request failures are ignored without
 * any message.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.bean.VersionResponse;
import com.syrorix.xilin.util.AppUtils;

import org.json.JSONException;

class VersionCheckResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {

    final MainActivity activity;

    VersionCheckResponseHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int i, cz.msebera.android.httpclient.Header[] headers, String s, Throwable throwable) {
    }

    @Override
    public void onSuccess(int i, cz.msebera.android.httpclient.Header[] headers, String s) {
        Log.d("nfnf", s);
        try {
            activity.versionInfo = new VersionResponse(s);
            // Short-circuit && runs the null checks before parseInt. For example, a server code of
            // 42 against an installed 41 shows the dialog; 41 or lower does not.
            if (TextUtils.equals("200", activity.versionInfo.getRet()) && activity.versionInfo.getVersion() != null
                    && activity.versionInfo.getVersion().getVersionCode() != null
                    && Integer.parseInt(activity.versionInfo.getVersion().getVersionCode()) > AppUtils.getVersionCode(activity)) {
                activity.installCallback = new MaterialDialog.Builder(activity);
                activity.installCallback.title("\u7248\u672C\u66F4\u65B0");
                // The size is in bytes and is shown in megabytes to two decimals; for example,
                // 5242880 bytes displays as 5.00M.
                activity.installCallback.content(activity.versionInfo.getVersion().getDescription() + "\n\u5347\u7EA7\u5305\u5927\u5C0F\uFF1A" + String.format("%.2fM", new Object[] {
                    Double.valueOf((1.0D * (double)activity.versionInfo.getVersion().getSize()) / 1048576D)
                }));
                activity.installCallback.positiveText("\u7ACB\u5373\u5347\u7EA7");
                activity.installCallback.negativeText("\u6682\u4E0D\u5347\u7EA7");
                // With autoDismiss false the dialog stays open after a button press, so its
                // callbacks decide when it closes.
                activity.installCallback.autoDismiss(false);
                activity.installCallback.onNegative(new DialogDismissListener(this));
                activity.installCallback.onPositive(new StoragePermissionDialogCallback(this));
                // For a forced update, outside touches do not cancel the dialog, DialogKeyBlocker
                // handles key events, and the negative button gets DialogFinishCallback.
                if (activity.versionInfo.getVersion().isForceUpdate()) {
                    activity.installCallback.canceledOnTouchOutside(false);
                    activity.installCallback.keyListener(new DialogKeyBlocker(this));
                    activity.installCallback.onNegative(new DialogFinishCallback(this));
                } else {
                    activity.installCallback.onNegative(new DialogDismissListener3(this));
                }
                activity.installCallback.show();
            }
        } catch (JSONException jsonexception) {
            jsonexception.printStackTrace();
        }
    }
}
