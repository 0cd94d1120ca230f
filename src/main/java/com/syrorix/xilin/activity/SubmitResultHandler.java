/*
 * Handles the reply to a submit made through TousuSubCategoryJoinListener, reaching the screen
 * through that listener's activity field. A ret of "200" closes the screen. Any other ret shows
 * the open-fail text with the server message. A failed request shows the network error text
 * followed by the status code, and unreadable JSON shows the second network error text.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.GroupResponse2;

import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

import org.json.JSONException;

class SubmitResultHandler extends TextHttpResponseHandler {
  /**
   * This field holds the listener, not a screen; the screen itself is activity.activity.
   */
  final TousuSubCategoryJoinListener activity;

  SubmitResultHandler(final TousuSubCategoryJoinListener integral) {
    this.activity = integral;
  }

  @Override public void onFailure(final int statusCode, final Header[] headers, final String responseString,
      final Throwable throwable) {
    // The status code is appended as a bare number, e.g. 500 gives the network error text
    // immediately followed by 500.
    Toast.makeText(activity.activity,
        activity.activity.getResources().getString(R.string.network_error) + statusCode,
        Toast.LENGTH_SHORT).show();
  }

  @Override public void onSuccess(final int statusCode, final Header[] headers, final String responseString) {
    try {
      GroupResponse2 progdata = new GroupResponse2(responseString);
      if (!TextUtils.equals("200", progdata.getRet())) {
        Toast.makeText(activity.activity,
            activity.activity.getResources().getString(R.string.open_fail) + progdata.getMsg(),
            Toast.LENGTH_SHORT).show();
      } else {
        activity.activity.finish();
      }
    } catch (JSONException e) {
      e.printStackTrace();
      Toast.makeText(activity.activity,
          activity.activity.getResources().getString(R.string.network_error2), Toast.LENGTH_SHORT)
          .show();
    }
  }
}
