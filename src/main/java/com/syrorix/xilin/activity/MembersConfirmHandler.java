/*
 * Loads the member list for YeweihuiMembersConfirmActivity: the parsed reply is kept as the
 * activity's verifyBean and, when ret is "200", its members fill neighberList through a new
 * adapter wired to YeweihuiMemberItemListener. Other ret values and JSON errors show a toast.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.YeweihuiMembersConfirmListAdapter;
import com.syrorix.xilin.bean.MembersConfirmResponse;

import org.json.JSONException;

class MembersConfirmHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final YeweihuiMembersConfirmActivity activity;

    MembersConfirmHandler(YeweihuiMembersConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int i, cz.msebera.android.httpclient.Header[] headers, String s, Throwable throwable) {
        Toast.makeText(activity, activity.getResources().getString(R.string.net_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        // onFinish runs after success and failure alike, so the refresh is ended once here instead
        // of in each callback.
        activity.neighberList.refreshComplete();
        super.onFinish();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(int i, cz.msebera.android.httpclient.Header[] headers, String info) {
        Log.d("nfnf", info);
        try {
            // verifyBean is replaced even when ret is not "200", so the activity holds the failed
            // reply as well.
            activity.verifyBean = new MembersConfirmResponse(info);
            if (!TextUtils.equals("200", activity.verifyBean.getRet())) {
                Toast.makeText(activity, activity.getResources().getString(R.string.server_error) + activity.verifyBean.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                activity.neighberList.setAdapter(new YeweihuiMembersConfirmListAdapter(activity.verifyBean.getMembers(), new YeweihuiMemberItemListener(this)));
            }

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.json_error), Toast.LENGTH_SHORT).show();
        }
    }
}
