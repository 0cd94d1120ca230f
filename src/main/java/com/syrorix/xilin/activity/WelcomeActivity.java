/*
 * Entry screen that decides where the app starts. With a stored token it requests the user detail
 * and lets WelcomeLoginCallback continue. Without one it routes to registration, login or the
 * guide, using the saved version code and username. A push launch for one of the user's
 * communities first asks whether to switch; switchCommunity posts the switch and
 * WelcomeLoginResponseHandler handles the reply.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.syrorix.xilin.util.SpUtil;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;

public class WelcomeActivity extends AuthBaseActivity {

    /**
     * 跳转
     */
    public void routeToNextScreen() {
        // A non-empty "tocken" value sends routing to the server's user-detail call instead of
        // deciding locally.
        if (!TextUtils.isEmpty(SpUtil.getString(WelcomeActivity.this, "tocken", "").toString())) {
            SyrorixHttpClient client = new SyrorixHttpClient();
            client.get(this, ServerConfig.apiBase + "/xilin/user/detail/", new WelcomeLoginCallback(this));
        } else {
            // A stored versioncode equal to the installed one skips the guide. Any other value,
            // such as the default 0 when nothing is saved, opens GuidActivity.
            if ((int) SpUtil.getString(WelcomeActivity.this, "versioncode", 0) == AppUtils.getVersionCode(this)) {

                // Without a saved username the user goes to registration, otherwise to login.
                // finish() removes this screen from the back stack.
                if (TextUtils.isEmpty(SpUtil.getString(WelcomeActivity.this, "username", ""))) {
                    Intent intent = new Intent(WelcomeActivity.this, NewRegistActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(WelcomeActivity.this, NewLoginActivity.class);
                    startActivity(intent);
                    finish();
                }
            } else {
                Intent intent = new Intent(WelcomeActivity.this, GuidActivity.class);
                // The guide always gets stepflag 1, and regist=true only when no username is
                // saved.
                intent.putExtra("stepflag", 1);
                if (TextUtils.isEmpty(SpUtil.getString(WelcomeActivity.this, "username", ""))) {
                    intent.putExtra("regist", true);
                }
                startActivity(intent);
                finish();
            }
        }
    }


    /**
     * 切换小区
     */
    public void switchCommunity() {
        // Picks the community whose id string matches the communityId extra; if several match, the
        // last one wins. Its userCommunityId fills the path placeholder, so 42 gives
        // /xilin/user/community/42/switch/. The JSON body is empty.
        showProgress("正在切换小区");
        JSONObject object = new JSONObject();
        User.CommunitiesBean cb = null;
        for (User.CommunitiesBean bean : User.getInstance().getCommunities()) {
            if (TextUtils.equals(bean.getId() + "", getIntent().getStringExtra("communityId"))) {
                cb = bean;
            }

        }

        SyrorixHttpClient client = new SyrorixHttpClient();
        client.postJson(WelcomeActivity.this,
                "/xilin/user/community/{userCommunityId}/switch/".replace("{userCommunityId}", cb.getUserCommunityId() + ""), object, new WelcomeLoginResponseHandler(this));

    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Notification channels exist only from API 26. Creating a channel with an existing id
        // again is allowed, so this runs on every launch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager mNotificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            String id = "xilinownerappid";
            CharSequence name = "喜邻消息通知";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            mNotificationManager.createNotificationChannel(mChannel);
        }
        // A push launch carries isPushMessage and a communityId extra. A community not in the
        // user's list falls back to normal routing.
        if (getIntent().getBooleanExtra("isPushMessage", false)) {
            User.CommunitiesBean cb = null;
            for (User.CommunitiesBean bean : User.getInstance().getCommunities()) {
                if (TextUtils.equals(bean.getId() + "", getIntent().getStringExtra("communityId"))) {
                    cb = bean;
                }

            }
            if (cb == null) {
                routeToNextScreen();
                return;
            }
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.title("提醒");

            builder.content("这是一条来自" + cb.getName() + "小区的通知，是否切换到" + cb.getName() + "小区去查看？");
            builder.positiveText("立即查看");
            builder.negativeText("暂不查看");
            // Touches outside the dialog can't dismiss it. The key listener and the two button
            // callbacks receive this activity and decide between switching and skipping.
            builder.canceledOnTouchOutside(false);
            builder.keyListener(new WelcomeKeyListener(this));
            builder.onNegative(new SkipSwitchCommunityDialogCallback(this));
            builder.onPositive(new WelcomeDialogCallback(this));
            builder.show();
        } else {
            routeToNextScreen();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // MobclickAgent session tracking expects onResume and onPause to be paired for each
        // activity.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);

    }

}
