/*
 * Confirm handler for the leave-committee dialog: it shows a progress message, posts the stored
 * exit type to the members exit endpoint, and passes itself to QuitCommitteeCallback for the
 * reply.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.MaterialDialog;

import com.syrorix.xilin.util.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

class ExitConfirmCallback implements MaterialDialog.SingleButtonCallback {
  final YeweihuiInfomationActivity activity;
  final int exitType;

  ExitConfirmCallback(YeweihuiInfomationActivity activity, int exitType) {
    this.activity = activity;
    this.exitType = exitType;
  }

  @Override
  public void onClick(MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
    activity.showProgress("正在退出");
    JSONObject jsonObject = new JSONObject();
    try {
      // The body becomes {"type": exitType}, and with a literal key this put does not throw, so
      // the catch only meets the checked exception.
      jsonObject.put("type", exitType);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    new ApiClient().postJson(activity, "/xilin/ownersCommittee/members/exit/", jsonObject, new QuitCommitteeCallback(this));
  }
}
