/*
 * Handles the reply to a publish request started from FabuWuyeBaoxiuClickListener, reaching the
 * activity through that listener's activity field. A progress dialog is shown at start. On finish,
 * the dialog is dismissed and the title bar's right text view is enabled again. A "200" reply
 * broadcasts a refresh with cid 1, closes the activity and shows a success toast. Other ret
 * values, parse errors and failed requests each show a toast.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.IdResponse;

import org.json.JSONException;
import com.syrorix.xilin.R;

class FabuCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final FabuWuyeBaoxiuClickListener holder;

    FabuCallback(final FabuWuyeBaoxiuClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onFailure(final int n, final cz.msebera.android.httpclient.Header[] array, final String str, final Throwable t) {
        Toast.makeText(this.holder.activity, this.holder.activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        this.holder.activity.dismissProgress();
        // Re-enabling in onFinish restores the right-hand action after every outcome, so a failed
        // publish can be tried again.
        this.holder.activity.title.setRightTextViewEnable(true);
    }

    @Override
    public void onStart() {
        // Here super.onStart() runs before the progress dialog is shown.
        super.onStart();
        this.holder.activity.showProgress("正在发布");
    }

    @Override
    public void onSuccess(final int n, final cz.msebera.android.httpclient.Header[] array, final String str) {
        Log.d("nfnf", str);
        try {
            final IdResponse idResponse = new IdResponse(str);
            if (!TextUtils.equals("200", idResponse.getRet())) {
                Toast.makeText(this.holder.activity, this.holder.activity.getResources().getString(R.string.fail_with_reason) + idResponse.getMsg(), Toast.LENGTH_SHORT).show();
            }
            else {
                final Intent intent = new Intent("android.intent.action.REFRESH_YEWEIHUI_TOUSUJIANYI");
                intent.putExtra("cid", 1);
                // The refresh broadcast is sent before finish(), so listening screens can reload
                // while this one closes; receivers get cid 1 as an extra.
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this.holder.activity).sendBroadcast(intent);
                this.holder.activity.finish();
                Toast.makeText(this.holder.activity, "发布成功！", Toast.LENGTH_SHORT).show();
            }
        }
        catch (JSONException ex) {
            ex.printStackTrace();
            Toast.makeText(this.holder.activity, this.holder.activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
