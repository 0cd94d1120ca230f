/*
 * Handles the community search reply for VisitorsPositionSelectActivity and writes the outcome
 * straight into that activity's fields. Item taps go to a NeighborItemClickListener built with
 * this handler. A "200" ret decides the list's visibility, and other replies end in a toast.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.CourtSelectAdapter;
import com.syrorix.xilin.bean.CommunityListResponse;

import org.json.JSONException;

/**
 * Stores the community search result in activity.cityInfo and fills courtList. onStart() shows the
 * search progress before delegating, and onFinish() dismisses it after.
 */
class VisitorsPositionSelectResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {
  final VisitorsPositionSelectActivity activity;

  VisitorsPositionSelectResponseHandler(VisitorsPositionSelectActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseBody, Throwable error) {
    // Unlike the other error paths here, a transport failure shows neither a status code nor a
    // server message.
    Toast.makeText(activity, activity.getResources().getString(R.string.connet_error), Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onFinish() {
    super.onFinish();
    activity.dismissProgress();
  }

  @Override
  public void onStart() {
    activity.showProgress("搜索小区...");
    super.onStart();
  }

  @Override
  public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseBody) {
    // Logs the raw body under the tag nfnf before parsing, so replies that fail to parse still
    // appear in the log.
    Log.d("nfnf", responseBody);
    try {
      // This is assigned before ret is checked, so an error reply still replaces the previous
      // cityInfo. Only a parse failure leaves the old value in place.
      activity.cityInfo = new CommunityListResponse(responseBody);
      if (!android.text.TextUtils.equals("200", activity.cityInfo.getRet())) {
        Toast.makeText(activity, activity.getResources().getString(R.string.connect_error) + activity.cityInfo.getMsg(), Toast.LENGTH_SHORT).show();
      } else {
        // Null and empty lists both hide the view, but the adapter below is still built from the
        // same value. For example, zero communities gives a hidden list with an empty adapter.
        if (activity.cityInfo.getCommunities() == null || activity.cityInfo.getCommunities().size() == 0) {
          activity.courtList.setVisibility(View.GONE);
        } else {
          activity.courtList.setVisibility(View.VISIBLE);
        }
        activity.courtList.setAdapter(new CourtSelectAdapter(activity.cityInfo.getCommunities(), new NeighborItemClickListener(this)));
      }
    } catch (JSONException e) {
      e.printStackTrace();
      Toast.makeText(activity, activity.getResources().getString(R.string.connect_error_then_retry), Toast.LENGTH_SHORT).show();
    }
  }
}
