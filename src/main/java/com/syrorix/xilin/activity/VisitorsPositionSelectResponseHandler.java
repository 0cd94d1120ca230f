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
 * Stores the community search result in activity.cityInfo and fills courtList. j() shows the
 * search progress before delegating, and i() dismisses it after.
 */
class VisitorsPositionSelectResponseHandler extends f.n.a.a.z {
  final VisitorsPositionSelectActivity activity;

  VisitorsPositionSelectResponseHandler(VisitorsPositionSelectActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void a(int statusCode, g.a.a.a.e_2[] headers, String responseBody, Throwable error) {
    Toast.makeText(activity, activity.getResources().getString(R.string.connet_error), Toast.LENGTH_SHORT).show();
  }

  @Override
  public void i() {
    super.i();
    activity.dismissProgress();
  }

  @Override
  public void j() {
    activity.showProgress("搜索小区...");
    super.j();
  }

  @Override
  public void a(int statusCode, g.a.a.a.e_2[] headers, String responseBody) {
    Log.d("nfnf", responseBody);
    try {
      // cityInfo is replaced even when ret is not "200", so afterwards it may hold a failed
      // response.
      activity.cityInfo = new CommunityListResponse(responseBody);
      if (!android.text.TextUtils.equals("200", activity.cityInfo.getRet())) {
        Toast.makeText(activity, activity.getResources().getString(R.string.connect_error) + activity.cityInfo.getMsg(), Toast.LENGTH_SHORT).show();
      } else {
        // A null or empty list hides courtList, but the adapter below is still built from that
        // same list, which may be null.
        if (activity.cityInfo.getCommunities() == null || activity.cityInfo.getCommunities().size() == 0) {
          activity.courtList.setVisibility(View.GONE);
        } else {
          activity.courtList.setVisibility(View.VISIBLE);
        }
        activity.courtList.setAdapter(new CourtSelectAdapter(activity.cityInfo.getCommunities(), new NeighborItemClickListener(this)));
      }
    } catch (JSONException e) {
      // If parsing fails the constructor throws before the assignment, so cityInfo keeps its
      // previous value.
      e.printStackTrace();
      Toast.makeText(activity, activity.getResources().getString(R.string.connect_error_then_retry), Toast.LENGTH_SHORT).show();
    }
  }
}
