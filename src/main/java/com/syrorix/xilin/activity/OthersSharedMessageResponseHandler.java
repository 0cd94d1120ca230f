/*
 * Handles the reply to a request started from VisitorCancelClickListener and works on the screen
 * through presenter.activity. A "200" ret sends a local broadcast first and then resets the title,
 * button, QR image and visitor state. Any other ret shows the server message, and a parse error
 * asks the user to retry. No progress is shown, because onStart and onFinish are not overridden.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.IdResponse;

import org.json.JSONException;

class OthersSharedMessageResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {
  final VisitorCancelClickListener presenter;

  OthersSharedMessageResponseHandler(VisitorCancelClickListener presenter) {
    super();
    this.presenter = presenter;
  }

  @Override
  public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseBody, Throwable error) {
    // The toast adds the HTTP status code, for example 404, to the connet_error text.
    Toast.makeText(presenter.activity, presenter.activity.getResources().getString(R.string.connet_error) + statusCode, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseBody) {
    IdResponse response = null;
    try {
      response = new IdResponse(responseBody);
      if (!android.text.TextUtils.equals("200", response.getRet())) {
        // Unlike other handlers here, this shows the server's msg on its own, with no prefix.
        Toast.makeText(presenter.activity, response.getMsg(), Toast.LENGTH_SHORT).show();
      } else {
        Intent intent = new Intent("android.intent.action.OTHERS_VISITOR_LIST_CHANGE");
        // Any receiver registered for this action through LocalBroadcastManager in this process
        // gets it before the widgets below change.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(presenter.activity).sendBroadcast(intent);
        presenter.activity.title.setRightText("");
        presenter.activity.opBtn.setVisibility(View.GONE);
        // The right title slot loses its text and gets OthersSharedMessageEmptyClickListener in
        // place of its previous listener.
        presenter.activity.title.setOnClickRightListener(new OthersSharedMessageEmptyClickListener(this));
        presenter.activity.qccode2.setImageResource(R.drawable.uhouse_qrcode);
        // State 4 is set on the local visitorData directly, not read from the reply.
        presenter.activity.visitorData.setState(4);
      }
    } catch (JSONException e) {
      e.printStackTrace();
      Toast.makeText(presenter.activity, presenter.activity.getResources().getString(R.string.connect_error_then_retry), Toast.LENGTH_SHORT).show();
    }
  }
}
