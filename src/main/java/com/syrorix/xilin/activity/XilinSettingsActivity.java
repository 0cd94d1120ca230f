/*
 * Settings screen whose onClick dispatches on the clicked view's id. The about, feedback and
 * password entries open their own activities. Logout clears local login state and returns to the
 * login screen. The version entry shows a spinning progress dialog, kept in loadingDialog, while
 * it asks the server for the latest Android version; VersionCheckHandler, given this activity,
 * handles the reply. The title bar's back arrow is handled by SettingsBackListener.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.im.logic.LTUserManager;
import com.syrorix.xilin.SyrorixApplication;
import com.syrorix.xilin.bean.VersionResponse;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.syrorix.xilin.util.SpUtil;
import com.syrorix.xilin.R;

public class XilinSettingsActivity extends AuthBaseActivity {
    RelativeLayout aboutXilinContainer;
    TextView appVersion;
    Button btnLogout;
    RelativeLayout defandPeopleContainer;
    MaterialDialog loadingDialog;
    MaterialDialog updateDialog;
    RelativeLayout feedbackContainer;
    VersionResponse userInfo;
    RelativeLayout notifySwitcherContainer;
    CustTitle title;
    RelativeLayout updatePasswordContainer;
    RelativeLayout versionUpdateContainer;

    /**
     * Ids not listed in the switch reach default and do nothing.
     */
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.about_xilin_container:
                this.startActivity(new Intent(this, AboutXilinActivity.class));
                break;
            case R.id.btn_logout:
                // Logout runs in a fixed order: reset local state, start the login screen,
                // broadcast USER_FORCE_LOGOUT to screens that listen for it, log out of IM, then
                // finish this screen.
                SyrorixApplication.getInstance().initialized = false;
                //清空step
                SpUtil.putString(this, "step", 0);
                //清空token
                SpUtil.putString(this, "tocken", "");
                startActivity(new Intent(this, NewLoginActivity.class));
                final Intent intent = new Intent("android.intent.action.USER_FORCE_LOGOUT");
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                LTUserManager.get().logout(true);
                this.finish();
                break;
            case R.id.feedback_container:
                this.startActivity(new Intent(this, FeedbackActivity.class));
                break;
            case R.id.update_password_container:
                this.startActivity(new Intent(this, ModifyPasswordActivity.class));
                break;
            case R.id.version_update_container:
                final MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
                builder.content("\u6b63\u5728\u68c0\u6d4b\u8bf7\u7a0d\u540e...");
                builder.progress(true, 0);
                // progress(true, 0) makes the dialog indeterminate, and passing false here selects
                // the round rather than the horizontal style.
                builder.progressIndeterminateStyle(false);
                this.loadingDialog = builder.show();
                final com.loopj.android.http.RequestParams requestParams = new com.loopj.android.http.RequestParams();
                // The {platform} placeholder becomes "android", so the request goes to apiBase
                // followed by /xilin/version/android/.
                new SyrorixHttpClient().get(this, ServerConfig.apiBase + "/xilin/version/{platform}/".replace("{platform}", "android"), requestParams, new VersionCheckHandler(this));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_xilin_settings);
        ButterKnife.bind(this);
        this.title.setLeftImage(2131230937);
        this.title.setCenterText("\u8bbe\u7f6e");
        this.title.setOnClickLeftListener(new SettingsBackListener(this));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
