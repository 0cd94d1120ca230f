/*
 * Handles the text reply of a house-number request for HouseNoManagementActivity. On success the
 * body is parsed into the activity's buildingInfo; when ret is 200, a leading row from the
 * intent's house number and user name and a trailing row with id -2 are added, then a new adapter
 * and an 编辑 title action are installed. Request failures toast a generic message, non-200 replies
 * toast the server message, and parse errors toast a parse failure. onFinish stops the swipe
 * refresh whatever the outcome.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.adapter.HouseNoManagementAdapter;
import com.syrorix.xilin.bean.BuildingInfo;

import org.json.JSONException;

import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;
import com.syrorix.xilin.R;

class HouseNoResponseHandler extends TextHttpResponseHandler {
    final HouseNoManagementActivity activity;

    HouseNoResponseHandler(HouseNoManagementActivity houseNoManagementActivity) {
        super();
        this.activity = houseNoManagementActivity;
    }

    @Override
    public void onFailure(int i, Header[] headerArr, String str, Throwable th) {
        Toast.makeText(activity, activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        // Clears swipeContainer's refreshing state before super.onFinish().
        activity.swipeContainer.setRefreshing(false);
        super.onFinish();
    }

    @Override
    public void onSuccess(int i, Header[] headerArr, String str) {
        Log.d("nfnf", str);
        try {
            // buildingInfo is replaced before the ret check, so a parsed but rejected reply still
            // overwrites the activity's earlier data.
            activity.buildingInfo = new BuildingInfo(str);
            if (!TextUtils.equals("200", activity.buildingInfo.getRet())) {
                Toast.makeText(activity, activity.getResources().getString(R.string.fail_with_reason) + activity.buildingInfo.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                BuildingInfo.HouseNoItem houseNoItem = new BuildingInfo.HouseNoItem();
                BuildingInfo.HouseNoItem houseNoItem2 = new BuildingInfo.HouseNoItem();
                houseNoItem.setType(-1);
                // The extra is read under the key hosueno as spelled here; the sender must use the
                // same key.
                houseNoItem.setHouseNo(activity.getIntent().getStringExtra("hosueno"));
                houseNoItem.setUserName(activity.getIntent().getStringExtra("username"));
                houseNoItem2.setType(-2);
                // HouseNoSelectListener tells the rows apart by id: -2 is the entry for typing a house number.
                houseNoItem.setId(-1);
                houseNoItem2.setId(-2);
                // Insert at 0, then append at size(): three server rows become [-1 row, three
                // rows, -2 row], five in all.
                activity.buildingInfo.getHouseNos().add(0, houseNoItem);
                activity.buildingInfo.getHouseNos().add(activity.buildingInfo.getHouseNos().size(), houseNoItem2);
                HouseNoManagementActivity houseNoManagementActivity = activity;
                // The adapter gets the same list object, the intent's type extra (default 0), and
                // listeners built with this handler.
                houseNoManagementActivity.adapter = new HouseNoManagementAdapter(houseNoManagementActivity.buildingInfo.getHouseNos(), activity.getIntent().getIntExtra("type", 0), new HouseNoSelectListener(this), new DeleteItemClickListener(this));
                activity.buildingnoList.setAdapter(activity.adapter);
                // The edit action is set only here, so the title offers 编辑 only after a 200 reply.
                activity.title.setRightText("编辑");
                activity.title.setOnClickRightListener(new HouseNoEditToggleListener(this));
            }
        } catch (JSONException e) {
            e.printStackTrace();

            Toast.makeText(activity, activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
