/*
 * Base activity that builds one indeterminate progress dialog in onCreate and exposes showProgress
 * and dismissProgress, so subclasses and their callbacks can toggle that same dialog. Each resume
 * reports to the Umeng analytics agent and initializes the push manager with the app's push
 * service and intent service, and each pause reports to the same agent. onDestroy dismisses a
 * dialog that is still showing before the base teardown runs.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.service.DemoIntentService;
import com.syrorix.xilin.service.DemoPushService;
import com.igexin.sdk.PushManager;
import com.umeng.analytics.MobclickAgent;

public class BaseProgressActivity extends AppCompatActivity
{
    protected MaterialDialog progressDialog;
    /**
     * Updates the dialog text first, then shows the dialog only if it is not already visible, so
     * repeated calls while it is showing just change the hint.
     */
    public void showProgress(String hint)
    {
        progressDialog.setContent((CharSequence) hint);
        if(progressDialog!=null && !progressDialog.isShowing())
            progressDialog.show();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MaterialDialog.Builder p=new MaterialDialog.Builder(this);
        p.progress(true,0);
        p.canceledOnTouchOutside(false);
        p.progressIndeterminateStyle(false);
        this.progressDialog=p.build();
    }
    @Override
    protected void onDestroy() {
        if(progressDialog!=null&& progressDialog.isShowing())
        {
            progressDialog.dismiss();
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        PushManager.getInstance().initialize(getApplicationContext(), DemoPushService.class);
        PushManager.getInstance().registerPushIntentService(getApplicationContext(), DemoIntentService.class);

    }
    @Override
    protected void onStop()
    {
        super.onStop();
    }
    public void dismissProgress()
    {
        if(progressDialog!=null && progressDialog.isShowing())
            progressDialog.dismiss();
    }
}
