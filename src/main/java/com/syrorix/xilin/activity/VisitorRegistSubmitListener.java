/*
 * Validates the visitor registration form on submit and posts it to "/xilin/visitor/visit/", and
 * VisitRegistResponseHandler handles the reply. Checks run in order and stop at the first failure
 * with a toast: a chosen visitor, the arrival time, the leave time, then either the visited phone
 * (no unit selected) or the ID number (a unit selected). The same communityUnitId test later
 * decides which identifier goes into the request.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.syrorix.xilin.util.ApiClient;
import com.syrorix.xilin.util.IdCardValidator;

import org.json.JSONException;
import org.json.JSONObject;

class VisitorRegistSubmitListener implements View.OnClickListener {
    final VisitorRegistActivity activity;

    VisitorRegistSubmitListener(VisitorRegistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.visitorInfo == null) {
            Toast.makeText(this.activity, "请填写访客信息", Toast.LENGTH_SHORT).show();
        } else if ("请选择".equals(this.activity.comeTime.getText().toString())) {
            Toast.makeText(this.activity, "请选择来访时间", Toast.LENGTH_SHORT).show();
        } else if ("请选择".equals(this.activity.leaveTime.getText().toString())) {
            Toast.makeText(this.activity, "请选择离开时间", Toast.LENGTH_SHORT).show();
        } else {
            String phone;
            // No unit selected: the visited person is identified by phone number
            if (this.activity.communityUnitId == 0) {
                if (TextUtils.isEmpty(this.activity.visitedPhone.getText().toString())) {
                    Toast.makeText(this.activity, "手机号不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }

                phone = this.activity.visitedPhone.getText().toString();
                // Only the first character and the length are checked: an 11-character value
                // starting with 1 passes, while 10 characters or a leading 2 is rejected.
                if (!phone.startsWith("1") || phone.length() != 11) {
                    Toast.makeText(this.activity, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
            } else if (!IdCardValidator.isValid(this.activity.idNumber.getText().toString())) {
                Toast.makeText(this.activity, "请输入正确的身份证号", Toast.LENGTH_SHORT).show();
                return;
            }

            JSONObject params = new JSONObject();

            try {
                params.put("communityId", this.activity.getIntent().getIntExtra("communityId", 0));
                params.put("startTime", this.activity.comeTime.getText().toString());
                params.put("endTime", this.activity.leaveTime.getText().toString());
                // Type 1 sends the phone as "number"; type 2 sends "idnumber" and communityUnitId,
                // the fields validated above.
                if (this.activity.communityUnitId == 0) {
                    params.put("intervieweeType", 1);
                    params.put("number", this.activity.visitedPhone.getText().toString());
                } else {
                    params.put("intervieweeType", 2);
                    params.put("idnumber", this.activity.idNumber.getText().toString());
                    params.put("communityUnitId", this.activity.communityUnitId);
                }

                params.put("visitorId", this.activity.visitorInfo.getId());
            } catch (JSONException e) {
                // A JSONException here is only printed, and the request below is still posted.
                e.printStackTrace();
            }

            (new ApiClient()).postJson(this.activity, "/xilin/visitor/visit/", params, new VisitRegistResponseHandler(this));
        }
    }
}
