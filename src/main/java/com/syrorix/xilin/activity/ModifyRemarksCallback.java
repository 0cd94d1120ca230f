/*
 * Handles the HTTP reply to a remarks-change request made from ModifyRemarksActivity. Progress is
 * shown in onStart and dismissed in onFinish. A reply with ret "200" shows a success toast,
 * returns RESULT_OK with an empty Intent to the caller and closes the activity. Any other ret
 * shows the server's msg as-is, and transport or parse failures show localized error toasts.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.IdResponse;

import org.json.JSONException;
import com.syrorix.xilin.R;
import android.app.Activity;

class ModifyRemarksCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final ModifyRemarksActivity activity;

    ModifyRemarksCallback(ModifyRemarksActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int i, cz.msebera.android.httpclient.Header[] httpHeaderArr, String str, Throwable th) {
        ModifyRemarksActivity modifyRemarksActivity = this.activity;
        Toast.makeText(modifyRemarksActivity, modifyRemarksActivity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        this.activity.dismissProgress();
    }

    @Override
    public void onStart() {
        super.onStart();
        this.activity.showProgress("修改中");
    }

    @Override
    public void onSuccess(int i, cz.msebera.android.httpclient.Header[] httpHeaderArr, String str) {
        Log.d("nfnf", str);
        try {
            IdResponse idResponse = new IdResponse(str);
            if (TextUtils.equals("200", idResponse.getRet())) {
                Toast.makeText(this.activity, "操作成功！", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                // The result Intent carries no extras, so the caller learns only that the change
                // succeeded.
                this.activity.setResult(Activity.RESULT_OK, intent);
                this.activity.finish();
                // Returning here skips the msg toast below, which is only for replies whose ret is
                // not 200.
                return;
            }
            Toast.makeText(this.activity, idResponse.getMsg(), Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
            ModifyRemarksActivity modifyRemarksActivity = this.activity;
            Toast.makeText(modifyRemarksActivity, modifyRemarksActivity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
