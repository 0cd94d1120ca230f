/*
 * Handles the reply to a visitor-list request for InviteVisitorsActivity and fills the screen from
 * the first visitor returned. The showProgress flag, fixed at construction, decides whether a
 * progress message wraps the request. It also decides whether an empty list sends the user to the
 * first-step add-information screen; a load without progress that finds no visitors changes
 * nothing on screen. onFinish sets the activity's refreshing flag to true after both success and
 * failure.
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

class InviteVisitorsCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final InviteVisitorsActivity activity;
    final boolean showProgress;

    InviteVisitorsCallback(InviteVisitorsActivity activity, boolean showProgress) {
        this.activity = activity;
        this.showProgress = showProgress;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        Toast.makeText(activity, activity.getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.refreshing = true;
        if (showProgress) {
            activity.dismissProgress();
        }
    }

    @Override
    public void onStart() {
        if (showProgress) {
            activity.showProgress("正在获取访客信息...");
        }
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        Log.d("nfnf", responseString);
        try {
            // The parsed response is stored on the activity before the ret check, so a non-200
            // reply still replaces the previous one; a JSON error leaves the old value in place.
            activity.visitor = new VisitorListResponse2(responseString);
            if (TextUtils.equals("200", activity.visitor.getRet())) {
                if (activity.visitor.getVisitors().size() == 0) {
                    if (showProgress) {
                        // Reached only on a load that shows progress: the add-information screen
                        // opens for result with isFirstTime=true under REQUEST_ADD_INFORMATION, so
                        // its result returns to InviteVisitorsActivity.
                        Intent intent = new Intent(activity, AddInformationFirstStepActivity.class);
                        intent.putExtra("isFirstTime", true);
                        activity.startActivityForResult(intent, Dictionaries.REQUEST_ADD_INFORMATION);
                    }
                } else {
                    activity.addVisitors.setVisibility(View.GONE);
                    activity.visitorInformationContainer.setVisibility(View.VISIBLE);
                    // Index 0 is reachable because the list is non-empty here; the first visitor
                    // becomes the selected one and supplies the avatar, name, phone and car
                    // number.
                    activity.selectedVisitor = activity.visitor.getVisitors().get(0);
                    ImageLoader2.loadHeader(activity, activity.selectedVisitor.getAvatar(), activity.userHeader);
                    activity.name.setText(activity.selectedVisitor.getName());
                    // The name text is set first, and its view is hidden when the name is null or
                    // empty.
                    if (TextUtils.isEmpty(activity.selectedVisitor.getName())) {
                        activity.name.setVisibility(View.GONE);
                    } else {
                        activity.name.setVisibility(View.VISIBLE);
                    }
                    activity.phoneNum.setText(activity.selectedVisitor.getPhoneNumber());
                    activity.carNum.setText(activity.selectedVisitor.getCarNumber());
                }
            } else {
                Toast.makeText(activity, activity.visitor.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.analysis_error), Toast.LENGTH_SHORT).show();
        }
    }
}
