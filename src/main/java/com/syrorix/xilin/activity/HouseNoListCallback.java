/*
 * Loads the house number list for the house number select screen. The reply is parsed into the
 * activity's buildingInfo. On a ret of "200", the court list gets an adapter over its house
 * numbers, and taps go to a HouseNoItemClickListener built on this callback. A network failure,
 * any other ret, or unparsable JSON each ends in a toast.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.HouseNoSelectAdapter;
import com.syrorix.xilin.bean.BuildingInfo;

import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

import org.json.JSONException;

class HouseNoListCallback extends TextHttpResponseHandler {
  final HouseNoSelectActivity activity;

  HouseNoListCallback(final HouseNoSelectActivity houseNoSelectActivity) {
    this.activity = houseNoSelectActivity;
  }

  @Override public void onFailure(final int statusCode, final Header[] headers, final String responseString,
      final Throwable throwable) {
    Toast.makeText(activity, activity.getResources().getString(R.string.network_error),
        Toast.LENGTH_SHORT).show();
  }

  @Override public void onSuccess(final int statusCode, final Header[] headers, final String responseString) {
    try {
      Log.d("nfnf", responseString);
      // buildingInfo is replaced before ret is checked, so even a refused reply overwrites the
      // activity's earlier data.
      activity.buildingInfo = new BuildingInfo(responseString);
      if (!TextUtils.equals("200", activity.buildingInfo.getRet())) {
        Toast.makeText(activity,
            activity.getResources().getString(R.string.open_fail) + activity.buildingInfo.getMsg(),
            Toast.LENGTH_SHORT).show();
      } else {
        // The adapter is replaced, not updated, each time a list arrives.
        activity.courtList.setAdapter(new HouseNoSelectAdapter(activity.buildingInfo.getHouseNos(),
            new HouseNoItemClickListener(this)));
      }
    } catch (JSONException e) {
      e.printStackTrace();
      // A parse failure leaves buildingInfo as it was before this reply, since the constructor
      // threw before the assignment.
      Toast.makeText(activity, activity.getResources().getString(R.string.network_error2),
          Toast.LENGTH_SHORT).show();
    }
  }
}
