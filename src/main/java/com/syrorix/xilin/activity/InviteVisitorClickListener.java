/*
 * Click handler for InviteVisitorsActivity that checks the form and posts a visitor invitation. It
 * needs a selected visitor, and both time fields must show something other than the placeholder
 * "请选择". It stops with a toast at the first missing item. Otherwise it sends multipleTimes,
 * startTime, endTime and visitorId to /xilin/visitor/invite/, and InviteResponseHandler handles
 * the reply.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.Toast;

import com.syrorix.xilin.util.SyrorixHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

class InviteVisitorClickListener implements View.OnClickListener {
    InviteVisitorsActivity activity;
    InviteVisitorClickListener(InviteVisitorsActivity a) {
        activity = a;
    }
    @Override
    public void onClick(View view) {
        if (activity.selectedVisitor == null)
        {
            Toast.makeText(activity, "请填写访客信息", Toast.LENGTH_SHORT).show();
            return;
        }
        // The times are checked only by their displayed text, so the placeholder must match
        // exactly. They are sent as shown, without parsing.
        if ("请选择".equals(activity.comeTime.getText().toString()))
        {
            Toast.makeText(activity, "请选择来访时间", Toast.LENGTH_SHORT).show();
            return;
        }
        if ("请选择".equals(activity.leaveTime.getText().toString()))
        {
            Toast.makeText(activity, "请选择离开时间", Toast.LENGTH_SHORT).show();
            return;
        }
        JSONObject js = new JSONObject();
        try {
            js.put("multipleTimes", activity.repeatBtn.isSelected()); //是否多次
            js.put("startTime", activity.comeTime.getText().toString()); //开始时间
            js.put("endTime", activity.leaveTime.getText().toString());  //结束时间
            js.put("visitorId", activity.selectedVisitor.getId());
        } catch (JSONException e) {
            // If a put throws, the request is still sent with the keys already added.
            e.printStackTrace();
        }
        new SyrorixHttpClient().postJson(activity,
                "/xilin/visitor/invite/",
                js,
                new InviteResponseHandler(this));
    }
}
