/*
 * When the phone-privacy switch changes, the switch is disabled and the new setting is posted to
 * the privacy endpoint. PhoneOpenResponseHandler, built with this listener, handles the reply.
 */
package com.syrorix.xilin.activity;

import android.widget.CompoundButton;

import com.syrorix.xilin.utils.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

class MyPhonePrivacyListener implements CompoundButton.OnCheckedChangeListener {
  final MyPhoneActivity activity;

  MyPhonePrivacyListener(MyPhoneActivity activity1) {
    activity = activity1;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    // Nothing here re-enables the switch, so it stays locked against further toggles until other
    // code turns it back on.
    activity.phoneOpen.setEnabled(false);
    JSONObject param = new JSONObject();
    try {
      // The mapping is inverted: checked sends "0" and unchecked sends "1". The state is read from
      // the switch itself, not from the isChecked argument.
      param.put("phoneNumberPublic", activity.phoneOpen.isChecked() ? "0" : "1");
    } catch (JSONException e) {
      e.printStackTrace();
    }
    new ApiClient().postJson(activity,"/xilin/user/privacy/setting/", param, new PhoneOpenResponseHandler(this));
  }
}
