/*
 * Base screen that the app's screens extend, holding one shared progress dialog and a logout
 * listener. onCreate must run before the progress methods, since it builds the dialog they use. It
 * also registers a receiver on the in-process broadcast manager for two logout actions, and
 * onDestroy removes it. Each pause and resume is reported to the analytics SDK, and each resume
 * sets up the push SDK again. showAuthStatusDialog picks a prompt from the user's RoleType, and
 * the many small methods at the end forward to it or to the progress methods.
 */
package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.service.DemoIntentService;
import com.syrorix.xilin.service.DemoPushService;
import com.igexin.sdk.PushManager;
import com.umeng.analytics.MobclickAgent;

public class AuthBaseActivity extends AppCompatActivity {
    protected androidx.localbroadcastmanager.content.LocalBroadcastManager localBroadcastManager;
    protected IntentFilter intentFilter;
    /**
     * Null until onCreate builds it, so showProgress must not be called before onCreate.
     */
    protected MaterialDialog progressDialog;
    /**
     * Kept in a field so that onDestroy unregisters the same instance that onCreate registered.
     */
    protected BroadcastReceiver logoutReceiver;

    /**
     * Checks both null and isShowing, so request callbacks can call this more than once, or when
     * nothing is shown, with no effect.
     */
    public void dismissProgress() {
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();//  关闭进度框
        }
    }

    public void showAuthStatusDialog(RoleType type) {
        switch (type) {
            case USER_NO_AUTH: {
                // TextUtils.isEmpty treats null and "" alike, so a user with no stored phone
                // number gets the bind-phone prompt instead of the authentication prompt.
                if (TextUtils.isEmpty(User.getInstance().getPhoneNumber())) {
                    MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
                    builder.content("请先绑定手机号");
                    builder.contentColor(Color.BLACK);
                    builder.positiveText("立即绑定");
                    builder.negativeText("取消");
                    // Only the positive button gets a callback, so the negative button does
                    // nothing beyond what the dialog does on its own.
                    builder.onPositive(new BindPhoneConfirmListener(this));
                    builder.show();
                } else {
                    MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
                    builder.content("您还没有进行认证，是否去认证?");
                    builder.contentColor(Color.BLACK);
                    builder.positiveText("去认证");
                    builder.negativeText("再想想");
                    builder.onPositive(new NewConfirmDialogCallback(this));
                    builder.show();
                }
                break;
            }
            case USER_NEED_VERIFY: {
                MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
                builder.content("您的身份认证还在审核中，请耐心等待...");
                builder.contentColor(Color.BLACK);
                builder.positiveText("修改认证");
                builder.negativeText("知道了");
                // A user whose authentication is still under review can still reach the edit flow
                // through the positive button.
                builder.onPositive(new PreviewDialogCallback(this));
                builder.show();
                break;
            }
            // A silenced user gets a plain notice with one button and no callback.
            case USER_SILENT: {
                MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
                builder.content("您处于被禁言状态，请等待禁言解除后重试。");
                builder.contentColor(Color.BLACK);
                builder.positiveText("确定");
                builder.show();
                break;
            }
            // Any other RoleType value ends here with a generic "no permission" notice. A null
            // type throws NullPointerException at the switch.
            default: {
                MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
                builder.content("没有权限。");
                builder.contentColor(Color.BLACK);
                builder.positiveText("确定");
                builder.show();
            }
        }
    }

    /**
     * The message is set before the show check, so a second call while the dialog is open only
     * changes its text.
     */
    public void showProgress(String notificationItem) {
        this.progressDialog.setContent((CharSequence) notificationItem);
        if (this.progressDialog != null && !this.progressDialog.isShowing()) {
            this.progressDialog.show();//  显示进度框
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        // Indeterminate spinner. The dialog cannot be closed by tapping outside it, so it stays up
        // until dismissProgress is called.
        builder.progress(true, 0);
        builder.canceledOnTouchOutside(false);
        builder.progressIndeterminateStyle(false);
        this.progressDialog = builder.build();
        // Local broadcasts are delivered only inside this app's process.
        localBroadcastManager = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this);
        intentFilter = new IntentFilter();
        // Both the forced and the normal logout action go to the same LogoutReceiver.
        intentFilter.addAction("android.intent.action.USER_FORCE_LOGOUT");
        intentFilter.addAction("android.intent.action.USER_LOGOUT");
        logoutReceiver = new LogoutReceiver(this);
        localBroadcastManager.registerReceiver(logoutReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        // The dialog is closed before super.onDestroy so that its window is not left attached to a
        // destroyed activity.
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();//  关闭进度框
        }
        // Pairs with the registration in onCreate. Without it the receiver would keep a reference
        // to the destroyed screen.
        localBroadcastManager.unregisterReceiver(logoutReceiver);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the onResume call so that the analytics SDK can measure time spent on each
        // screen.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Runs on every resume, not once, and passes the application context so the push SDK does
        // not hold on to this activity.
        PushManager.getInstance().initialize(this.getApplicationContext(), DemoPushService.class);
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), DemoIntentService.class);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    // The progress dialog and the rights tip under the other names the screens' helpers call them by.
    public void showProgressDialog(String text) {
        showProgress(text);
    }

    public void showLoading(String text) {
        showProgress(text);
    }

    public void dismissProgressDialog() {
        dismissProgress();
    }

    public void hideProgressDialog() {
        dismissProgress();
    }

    public void hideProgress() {
        dismissProgress();
    }

    public void dismissDialog() {
        dismissProgress();
    }

    public void hideLoading() {
        dismissProgress();
    }

    public void dismissLoading() {
        dismissProgress();
    }

    public void showToastMessage(String text) {
        android.widget.Toast.makeText(this, text, android.widget.Toast.LENGTH_SHORT).show();
    }

    public void showNoRightTips(RoleType type) {
        showAuthStatusDialog(type);
    }

    public void showNoRightTip(RoleType type) {
        showAuthStatusDialog(type);
    }

    public void handleNoRight(RoleType type) {
        showAuthStatusDialog(type);
    }

    public void handleRoleDenied(RoleType type) {
        showAuthStatusDialog(type);
    }

    public void showPermissionError(RoleType type) {
        showAuthStatusDialog(type);
    }

    public void showRoleTip(RoleType type) {
        showAuthStatusDialog(type);
    }

    public void showNoRightDialog(RoleType type) {
        showAuthStatusDialog(type);
    }

    public void showNoRightMessage(RoleType type) {
        showAuthStatusDialog(type);
    }

    public void showRightTip(RoleType type) {
        showAuthStatusDialog(type);
    }
}
