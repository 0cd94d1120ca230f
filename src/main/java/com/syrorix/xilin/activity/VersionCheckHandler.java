/*
 * Handles the reply to the version check started from XilinSettingsActivity. Both failure and
 * success dismiss the activity's loadingDialog. A successful body is parsed into a VersionResponse
 * stored on the activity. When ret is "200" and the server's versionCode is greater than the
 * installed one, an update dialog shows the description and package size. Its confirm button goes
 * to ApkUpdateDialogCallback and its cancel button to NoOpDialogCallback. Every other "200" case
 * shows an up-to-date notice.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.bean.VersionResponse;
import com.syrorix.xilin.util.AppUtils;

import org.json.JSONException;
import com.syrorix.xilin.R;

class VersionCheckHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final XilinSettingsActivity activity;
    // The download handler reaches the settings screen under this name.
    final XilinSettingsActivity settingsActivity;
    VersionCheckHandler(XilinSettingsActivity activity) {
        this.activity = activity;
        this.settingsActivity = activity;
    }
    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        Toast.makeText(this.activity, activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
        // Failure also closes the loading dialog; otherwise it would stay on screen after a
        // network error.
        this.activity.loadingDialog.dismiss();
    }
    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        Log.d("nfnf", responseString);
        this.activity.loadingDialog.dismiss();
        try {
            // Assigned before ret is checked, so even a rejected reply replaces the previous value
            // on the activity.
            activity.userInfo = new VersionResponse(responseString);

            if (!TextUtils.equals("200", activity.userInfo.getRet())) {
                Toast.makeText(activity, activity.getResources().getString(R.string.fail_with_reason) + activity.userInfo.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // A missing version object or versionCode is treated as up to date and drops to
                // the last else.
                if (activity.userInfo.getVersion() != null && activity.userInfo.getVersion().getVersionCode() != null) {
                    // Compared as integers, not strings: server "10" beats installed 9, although
                    // "10" sorts before "9" as text.
                    if (Integer.parseInt(activity.userInfo.getVersion().getVersionCode()) > AppUtils.getVersionCode(activity)) {
                        MaterialDialog.Builder updateConfirmation = new MaterialDialog.Builder(activity);
                        updateConfirmation.title("版本更新");
                        // Size is divided by 1048576 and shown with two decimals; 5242880 gives
                        // 5.00M. The * 1.0 forces floating-point division, so 1572864 shows 1.50M
                        // rather than 1.
                        updateConfirmation.content(activity.userInfo.getVersion().getDescription() + "\n升级包大小：" + String.format("%.2fM", activity.userInfo.getVersion().getSize() * 1.0 / (1024 * 1024)));
                        updateConfirmation.positiveText("立即升级");
                        updateConfirmation.negativeText("暂不升级");
                        // Both callbacks receive this handler, which lets them reach the settings
                        // screen through settingsActivity.
                        updateConfirmation.onPositive(new ApkUpdateDialogCallback(VersionCheckHandler.this));

                        updateConfirmation.onNegative(new NoOpDialogCallback(VersionCheckHandler.this));
                        updateConfirmation.show();
                    } else {
                        // Reached when the server's code is equal to or lower than the installed
                        // one.
                        MaterialDialog.Builder updateConfirmation = new MaterialDialog.Builder(activity);
                        updateConfirmation.content("已经是最新版本！");
                        updateConfirmation.positiveText("确定");
                        updateConfirmation.show();
                    }
                } else {
                    MaterialDialog.Builder updateConfirmation = new MaterialDialog.Builder(activity);
                    updateConfirmation.content("已经是最新版本！");
                    updateConfirmation.positiveText("确定");
                    updateConfirmation.show();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
