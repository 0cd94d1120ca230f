/*
 * Loads visitor information for VisitorRegistActivity and either fills the visitor card or, when
 * the list is empty, may send the user to enter their details first. The showProgress flag decides
 * two things: whether a progress dialog wraps the request, and whether an empty result opens
 * AddInformationFirstStepActivity for a result. loadFinished on the activity is set once each
 * request ends, whatever the outcome.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.VisitorListResponse2;
import com.syrorix.xilin.util.Dictionaries;
import com.syrorix.xilin.util.ImageLoader2;

import org.json.JSONException;

import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

class VisitorRegistResponseHandler extends TextHttpResponseHandler {
    final VisitorRegistActivity activity;
    final boolean showProgress;

    VisitorRegistResponseHandler(VisitorRegistActivity activity, boolean showProgress) {
        this.activity = activity;
        this.showProgress = showProgress;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // loadFinished is set after super.onFinish() whether or not showProgress is true.
        activity.loadFinished = true;
        if (showProgress) {
            activity.hideProgressDialog();
        }
    }

    @Override
    public void onStart() {
        if (showProgress) {
            activity.showProgressDialog("正在获取访客信息...");
        }
        super.onStart();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        Toast.makeText(activity, activity.getResources().getString(R.string.server_error_tips), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        Log.d("nfnf", responseString);
        try {
            // visitorResponse is replaced before ret is checked, so it holds the latest reply even
            // when that reply is an error.
            activity.visitorResponse = new VisitorListResponse2(responseString);
            if (!TextUtils.equals("200", activity.visitorResponse.getRet())) {
                Toast.makeText(activity, activity.visitorResponse.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // With showProgress false, an empty list changes nothing on screen, so a call
                // without the dialog never opens the add screen.
                if (activity.visitorResponse.getVisitors().size() == 0) {
                    if (showProgress) {
                        Intent intent = new Intent(activity, AddInformationFirstStepActivity.class);
                        intent.putExtra("isFirstTime", true);
                        intent.putExtra("isMySelf", true);
                        // Both flags are set to true; the result returns with request code
                        // Dictionaries.statusCodeTwo.
                        activity.startActivityForResult(intent, Dictionaries.statusCodeTwo);
                    }
                } else {
                    // Swaps the add entry for the info container once at least one visitor exists.
                    activity.addVisitors.setVisibility(View.GONE);
                    activity.visitorInformationContainer.setVisibility(View.VISIBLE);
                    // Only the first visitor is shown and kept in visitorInfo, even when the list
                    // holds several.
                    activity.visitorInfo = activity.visitorResponse.getVisitors().get(0);
                    ImageLoader2.loadPlaceholderUrl(activity, activity.visitorInfo.getAvatar(), activity.userHeader);
                    activity.name.setText(activity.visitorInfo.getName());
                    // The name view is hidden for a null or empty name; setText above still runs
                    // first.
                    if(TextUtils.isEmpty(activity.visitorInfo.getName())){
                        activity.name.setVisibility(View.GONE);
                    }else{
                        activity.name.setVisibility(View.VISIBLE);
                    }
                    activity.phoneNum.setText(activity.visitorInfo.getPhone());
                    activity.carNum.setText(activity.visitorInfo.getCarNum());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.server_data_error_tips), Toast.LENGTH_SHORT).show();
        }
    }
}
