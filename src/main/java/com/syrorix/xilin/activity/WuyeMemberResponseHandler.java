/*
 * Loads the property office's details and member list into WuyeMemberListActivity. A reply with
 * ret "200" is stored on the activity as propertyInfo and copied into the User singleton. It is
 * then shown in the name, phone and address fields and used for a new member list adapter, with
 * null as the adapter's second argument. Any other ret or HTTP failure leaves the screen unchanged
 * except that onFinish ends the list's refresh state, and bad JSON shows the bad-request toast.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.WuyeMemberListAdapter;
import com.syrorix.xilin.bean.PropertyResponse;
import com.syrorix.xilin.bean.User;

import org.json.JSONException;

import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

class WuyeMemberResponseHandler extends TextHttpResponseHandler {
    final WuyeMemberListActivity activity;

    WuyeMemberResponseHandler(WuyeMemberListActivity wuyememberactivity) {

        activity = wuyememberactivity;

    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.wuyeMemberList.refreshComplete();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        Log.d("nfnf:getpushmessage", responseString);
        try {
            // Assigned before the ret check, so a non-200 reply still replaces the activity's
            // previous propertyInfo.
            activity.propertyInfo = new PropertyResponse(responseString);

            if (TextUtils.equals("200", activity.propertyInfo.getRet())) {//添加数据
                // Stored on the shared User instance, so any other code that uses that singleton
                // can read it.
                User.getInstance().setPropertyInfoBean(activity.propertyInfo.getPropertyInfo());

                activity.nameText.setText(activity.propertyInfo.getPropertyInfo().getName());
                activity.phoneText.setText(activity.propertyInfo.getPropertyInfo().getPhoneNumber());
                activity.addressText.setText(activity.propertyInfo.getPropertyInfo().getAddress());

                activity.wuyeMemberList.setAdapter(new WuyeMemberListAdapter(activity.propertyInfo.getPropertyInfo().getMembers(), null));

            }

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.bad_request), Toast.LENGTH_SHORT).show();
        }
    }
}
