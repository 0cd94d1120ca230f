/*
 * Handles the reply to a request that lists or unlists a service on the service-detail screen.
 * onStart shows a progress dialog and onFinish dismisses it. On a "200" ret it flips the locally
 * held mutual-help status between "0" and "1", sends a local broadcast so listeners can reload,
 * and relabels the button from the new status. Other ret values, network failures and parse errors
 * only show a toast.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.IdResponse;

import org.json.JSONException;

class ServiceToggleHandler extends com.loopj.android.http.TextHttpResponseHandler {
  final ServiceDetailActivity activity;

  @Override // TextHttpResponseHandler
  public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
    Toast.makeText(activity, activity.getResources().getString(R.string.network_error_text), Toast.LENGTH_SHORT).show();
  }

  @Override // TextHttpResponseHandler
  public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
    Log.d("nfnf", responseString);
    try {
      IdResponse idResponse = new IdResponse(responseString);
      if (!TextUtils.equals("200", idResponse.getRet())) {
        Toast.makeText(activity, activity.getResources().getString(R.string.error_code_text) + idResponse.getMsg(), Toast.LENGTH_SHORT).show();
      } else {
        Toast.makeText(activity, "操作成功！", Toast.LENGTH_SHORT).show();
        // The local copy is updated instead of being fetched again. A status of "0" becomes "1",
        // and any other value, null included, becomes "0".
        activity.detail.getMutualHelp().setStatus("0".equals(activity.detail.getMutualHelp().getStatus()) ? "1" : "0");
        Intent intent = new Intent("android.intent.action.PUBLISHED_FUWU");
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
        // The label offers the opposite action: status "0" shows 下架 (take down), and any other
        // status shows 上架 (put up).
        if ("0".equals(activity.detail.getMutualHelp().getStatus())) {
          activity.bookingNow.setText("下架");
        } else {
          activity.bookingNow.setText("上架");
        }
      }
    } catch (JSONException ex) {
      ex.printStackTrace();
      Toast.makeText(activity, activity.getResources().getString(R.string.network_error_jsonexception_text), Toast.LENGTH_SHORT).show();
    }
  }

  @Override // TextHttpResponseHandler
  public void onFinish() {
    super.onFinish();
    activity.dismissProgress();
  }

  @Override // TextHttpResponseHandler
  public void onStart() {
    activity.showProgress("操作中...");
    super.onStart();
  }

  ServiceToggleHandler(ServiceDetailActivity activity2) {
    activity = activity2;
  }
}
