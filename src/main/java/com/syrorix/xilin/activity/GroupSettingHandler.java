/*
 * Handles the reply to a request about a group's disturb setting on GroupInformationActivity. On
 * success the matching group in the cached User takes the messageQuiet switch's checked state; on
 * a network failure or a non-"200" ret the switch is toggled again through toggleNoEvent and a
 * toast is shown. The switch is re-enabled after the network failure and after either ret outcome.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.IdResponse;
import com.syrorix.xilin.bean.User;

import org.json.JSONException;

class GroupSettingHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final GroupInformationActivity activity;

    GroupSettingHandler(GroupInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int i, cz.msebera.android.httpclient.Header[] headers, String s, Throwable throwable) {
        activity.messageQuiet.toggleNoEvent();
        activity.messageQuiet.setEnabled(true);
        Toast.makeText(activity, activity.getResources().getString(R.string.net_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(int i, cz.msebera.android.httpclient.Header[] headers, String s) {
        Log.d("nfnf", s);
        try {
            IdResponse idResponse = new IdResponse(s);
            if (!TextUtils.equals("200", idResponse.getRet())) {
                activity.messageQuiet.toggleNoEvent();
                Toast.makeText(activity, idResponse.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                int size = User.getInstance().getGroups().size();
                for (int j = 0; j < size; j++) {
                    // The group id is compared as text with the "id" extra, e.g. group id 12
                    // matches "12"; every matching group in the cached list is updated.
                    if (TextUtils.equals("" + User.getInstance().getGroups().get(j).getId(), activity.getIntent().getStringExtra("id"))) {
                        User.getInstance().getGroups().get(j).setDisturb(activity.messageQuiet.isChecked());
                    }
                }
            }
            activity.messageQuiet.setEnabled(true);
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.json_error), Toast.LENGTH_SHORT).show();
        }
    }
}
