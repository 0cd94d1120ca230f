/*
 * Handles the server reply for the building number list. A 200 reply is parsed into the activity's
 * community bean, and the list is wrapped with two marker rows before it goes to a new adapter.
 * The title bar then gets an edit action. Any other reply code shows a toast with the server
 * message. onFinish stops the swipe refresh spinner.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.adapter.BuildingNoManagementAdapter;
import com.syrorix.xilin.bean.BuildingListBean;

import org.json.JSONException;
import com.syrorix.xilin.R;

class BuildingNoListCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final BuildingNoManagementActivity activity;
    final android.content.Context context;

    BuildingNoListCallback(BuildingNoManagementActivity buildingNoManagementActivity) {
        this.activity = buildingNoManagementActivity;
        this.context = buildingNoManagementActivity;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response, Throwable throwable) {
        Toast.makeText(this.activity, this.activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        // The library calls onFinish after onSuccess or onFailure, so the refresh spinner stops on
        // both paths.
        this.activity.swipeContainer.setRefreshing(false);
        super.onFinish();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response) {
        Log.d("nfnf", response);
        try {
            // The parsed reply replaces activity.community before ret is checked, so a non-200
            // reply still overwrites the previous list.
            this.activity.community = new BuildingListBean(response);
            if (!TextUtils.equals("200", this.activity.community.getRet())) {
                Toast.makeText(this.activity, this.activity.getResources().getString(R.string.fail_with_reason) + this.activity.community.getMsg(), Toast.LENGTH_SHORT).show();
                return;
            }
            BuildingListBean.BuildingItem buildingItem = new BuildingListBean.BuildingItem();
            BuildingListBean.BuildingItem buildingItem2 = new BuildingListBean.BuildingItem();

            // The marker ids -1 (first row) and -2 (last row) set these rows apart from the server
            // items. The first row carries the building number and user name taken from the intent
            // extras.
            buildingItem.setId(-1);
            buildingItem.setBuildingNo(activity.getIntent().getStringExtra("buildingno"));
            buildingItem.setUserName(activity.getIntent().getStringExtra("username"));

            buildingItem2.setId(-2);
            activity.community.getList().add(0,buildingItem);
            // Adding at index size() appends the item. For example, 3 server items become 5 rows,
            // with the markers at positions 0 and 4.
            activity.community.getList().add(activity.community.getList().size(),buildingItem2);
            // The adapter is also stored on the activity. A missing "type" intent extra is passed
            // on as 0.
            this.activity.buildingnoList.setAdapter(this.activity.adapter = new BuildingNoManagementAdapter(this.activity.community.getList(), this.activity.getIntent().getIntExtra("type", 0), new BuildingNoPickItemClickListener(this), new BuildingDeletePromptListener(this)));
            // The right-side title text "编辑" means "Edit". Its click handler is installed only
            // after a successful load.
            this.activity.title.setRightText("编辑");
            this.activity.title.setOnClickRightListener(new BuildingNoEditClickListener(this));
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
