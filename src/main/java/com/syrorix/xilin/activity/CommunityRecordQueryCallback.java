/*
 * Looks up the community record for CourtConfirmActivity and writes the result straight into the
 * activity's fields and views. The parsed CommunityRecord is stored on the activity as
 * communityRecord, so it remains there after the callback. On "200" the information container is
 * shown, and the first record presets the identity buttons, the photo hint, the building and house
 * text and their ids. A failed request, a non-200 ret or unparsable JSON hides the container and
 * toasts. Progress is shown in onStart before super.onStart() and hidden in onFinish after either
 * outcome.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.syrorix.xilin.bean.CommunityRecord;

import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import com.syrorix.xilin.R;

/**
 * Fills the confirm form from the first record of the lookup result.
 */
class CommunityRecordQueryCallback extends TextHttpResponseHandler {
    /**
     * Owner of every field and view this callback reads or writes.
     */
    final CourtConfirmActivity activity;
    CommunityRecordQueryCallback(CourtConfirmActivity activity){
        this.activity=activity;
    }
    @Override
    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
        // Hides the form; for status 500 and body "err", the toast below reads the request-failed
        // text followed by "500err".
        activity.informationContainer.setVisibility(View.GONE);
        // The status code and raw body are appended to the failure text.
        Toast.makeText(activity,activity.getResources().getString(R.string.request_failed_toast)+i+s,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Dismisses the progress that onStart() shows before the request.
        activity. dismissProgress();
    }

    @Override
    public void onStart() {
        activity.showProgress("查询相关信息中...");
        super.onStart();
    }

    @Override
    public void onSuccess(int i, Header[] headers, String s) {
        Log.d("nfnf",s);
        try {
            // Assigned before the ret check, so even a non-200 reply replaces the activity's
            // previous record.
            activity. communityRecord = new CommunityRecord(s);
            // On a non-200 result the server's message is shown as is and the form is hidden.
            if (!TextUtils.equals("200", activity. communityRecord.getRet())) {
                activity. informationContainer.setVisibility(View.GONE);
                // Only getMsg() is shown, with no prefix string.
                Toast.makeText(activity, activity. communityRecord.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                activity. informationContainer.setVisibility(View.VISIBLE);
                // An empty data list leaves the form visible and untouched.
                if (activity.  communityRecord.getData().size() > 0) {
                    // Only the first record picks the identity. Codes 1, 2 and 3 each select
                    // exactly one of the three buttons and set the matching photo hint. Any other
                    // code leaves selection, identity and hint unchanged.
                    switch (activity. communityRecord.getData().get(0).getIdentityType()) {
                        // Each case clears the other two buttons, so at most one identity button
                        // is selected afterwards.
                        case 2://租客
                            activity. yezhu.setSelected(false);
                            activity. zuke.setSelected(true );
                            activity. houseOwner.setSelected(false);
                            activity. identity = 2;
                            activity. photoTips.setText("上传租房合同照片，最多4张");
                            break;
                        case 1://业主
                            activity. zuke.setSelected(false);
                            activity. yezhu.setSelected(true );
                            activity. houseOwner.setSelected(false);
                            activity. identity = 1;
                            activity.photoTips.setText("上传水电煤缴费凭证照片，最多4张");
                            break;
                        case 3://房属
                            activity.yezhu.setSelected(false);
                            activity.zuke.setSelected(false);
                            activity.houseOwner.setSelected(true );
                            activity.identity = 3;
                            activity.photoTips.setText("上传房产证照片，最多4张");
                            break;
                    }
                    // Building and house values, both text and ids, are also taken from the first
                    // record.
                    activity.buildings.setText(activity.communityRecord.getData().get(0).getBuildingNo());
                    activity. housenoText.setText(activity. communityRecord.getData().get(0).getHouseNo());
                    // The id fields go with the text views just set, so the stored ids match the
                    // first record's building and house.
                    activity. buildingNoId = activity. communityRecord.getData().get(0).getBuildingNoId();
                    activity. houseNoId = activity. communityRecord.getData().get(0).getHouseNoId();
                    // houseNo and buildingNo repeat the text just put in the views, so fields and
                    // views agree until the user edits them.
                    activity. houseNo = activity. communityRecord.getData().get(0).getHouseNo();
                    activity. buildingNo = activity.communityRecord.getData().get(0).getBuildingNo();
                    // With exactly one record the building and house fields are locked. With
                    // several, the user may change them.
                    if (activity. communityRecord.getData().size() == 1) {
                        // Enabled state is set in both branches, so the lock from an earlier
                        // lookup never carries over.
                        activity. buildings.setEnabled(false);
                        activity. housenoText.setEnabled(false);
                    } else {
                        activity. buildings.setEnabled(true);
                        activity. housenoText.setEnabled(true);
                    }
                }
            }
        } catch (JSONException e) {
            // Hides the container as the other failure paths do, before logging and toasting.
            activity.informationContainer.setVisibility(View.GONE);
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.parse_reply_failed),Toast.LENGTH_SHORT).show();
        }
    }
}
