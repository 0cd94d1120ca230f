/*
 * Handles the building-list reply for the invite member-selection screen. A reply whose sequence
 * differs from the activity's requestSeq is ignored. A "200" reply rebuilds the activity's
 * buildings list and, when asked, appends a 未认证 (unverified) entry. It then rebuilds displayItems
 * and pushes them to the adapter. Error replies and failures only show a toast. onFinish ends the
 * list's refresh animation whatever the outcome.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.Building;
import com.syrorix.xilin.bean.BuildingListBean;
import com.syrorix.xilin.bean.JsonResponseHandler;

import org.json.JSONException;

class YeweihuiRuzhuInviteResponseHandler extends JsonResponseHandler {
  final YeweihuiRuzhuInviteMemberSelectActivity activity;

  YeweihuiRuzhuInviteResponseHandler(YeweihuiRuzhuInviteMemberSelectActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] header, String response, Throwable throwable) {
    Toast.makeText(activity, activity.getResources().getString(R.string.network_error_text), Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onFinish() {
    // This runs after success, failure and ignored replies alike, so the refresh spinner always
    // stops.
    activity.neighberList.refreshComplete();
    super.onFinish();
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] header, String response) {
    Log.d("nfnf", response);
    // A mismatched sequence returns before parsing, so the current buildings and adapter stay
    // untouched.
    if (activity.requestSeq != getRequestSeq()) {
      return;
    }
    try {
      // The parsed reply is kept on the activity in pendingRequest rather than in a local
      // variable.
      activity.pendingRequest = new BuildingListBean(response);
      if (!TextUtils.equals("200", activity.pendingRequest.getRet())) {
        Toast.makeText(activity, activity.getResources().getString(R.string.error_code_text) + activity.pendingRequest.getMsg(), Toast.LENGTH_SHORT).show();
      } else {
        // The list is rebuilt from scratch, and only name, id and head count are copied from each building.
        activity.buildings.clear();
        for (int i = 0, size = activity.pendingRequest.getBuildings().size(); i < size; ++i) {
          Building building = new Building();
          building.setName(activity.pendingRequest.getBuildings().get(i).getName());
          building.setId(activity.pendingRequest.getBuildings().get(i).getId());
          building.setMemberNum(activity.pendingRequest.getBuildings().get(i).getUserNum());
          activity.buildings.add(building);
        }
        if (activity.getIntent().getBooleanExtra("isShowUnconfirmedUser", false)) {
          // This entry is added only when the intent sets isShowUnconfirmedUser. It goes after the
          // real buildings with id 0 and no member count.
          Building building = new Building();
          building.setName("未认证");
          building.setId(0);
          activity.buildings.add(building);
        }
        // displayItems must be rebuilt first, because that list is what the adapter receives next.
        activity.buildDisplayItems(activity.buildings);
        activity.memberAdapter.setData(activity.displayItems);
        activity.memberAdapter.notifyDataSetChanged();
      }
    } catch (JSONException ex) {
      ex.printStackTrace();
      Toast.makeText(activity, activity.getResources().getString(R.string.network_error_jsonexception_text), Toast.LENGTH_SHORT).show();
    }
  }
}
