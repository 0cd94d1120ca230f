/*
 * Handles the reply to a request started from YeweihuiTousujianyiClickListener and reaches the
 * screen through owner.activity. A progress message covers the request from start to finish. A
 * "200" ret disables the meToo button and refreshes detailContent, and any other ret or an
 * unparsable body shows an error toast instead.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.IdResponse;

import org.json.JSONException;

class MeTooResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {
  final YeweihuiTousujianyiClickListener owner;

  MeTooResponseHandler(YeweihuiTousujianyiClickListener owner) {
    super();
    this.owner = owner;
  }

  @Override
  public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseBody, Throwable error) {
    // On a transport or HTTP failure the toast appends the status code, so a 500 reply shows the
    // connet_error text followed by 500.
    Toast.makeText(owner.activity, owner.activity.getResources().getString(R.string.connet_error) + statusCode, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onFinish() {
    // Dismisses the progress shown in onStart() before delegating to super.
    owner.activity.dismissProgress();
    super.onFinish();
  }

  @Override
  public void onStart() {
    owner.activity.showProgress("处理中...");
    super.onStart();
  }

  @Override
  public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseBody) {
    try {
      IdResponse response = new IdResponse(responseBody);
      // TextUtils.equals is null-safe, so a body without ret counts as an error rather than
      // throwing.
      if (!android.text.TextUtils.equals("200", response.getRet())) {
        Toast.makeText(owner.activity, owner.activity.getResources().getString(R.string.connect_error) + response.getMsg(), Toast.LENGTH_SHORT).show();
      } else {
        // Disabling the view blocks further taps on it once the server has accepted the request.
        owner.activity.meToo.setEnabled(false);
        owner.activity.detailContent.refresh();
      }
    } catch (JSONException e) {
      e.printStackTrace();
      Toast.makeText(owner.activity, owner.activity.getResources().getString(R.string.connect_error_then_retry), Toast.LENGTH_SHORT).show();
    }
  }
}
