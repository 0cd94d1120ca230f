/*
 * Loads the building list for member selection and turns it into the activity's buildings list. On
 * a "200" reply, each building is copied with its id and its name suffixed with "幢". One "未认证"
 * entry with id 0 is then appended, and the activity rebuilds its items and refreshes its adapter.
 * Other replies and network or parse failures only show a toast. The pull indicator is ended in
 * onFinish in every case.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import org.json.JSONException;

import com.syrorix.xilin.bean.Building;
import com.syrorix.xilin.bean.BuildingListBean;
import com.syrorix.xilin.R;

class ToupiaoMemberResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final ToupiaoMemberSelectActivity activity;

    ToupiaoMemberResponseHandler(ToupiaoMemberSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String s, Throwable throwable) {
        Toast.makeText(activity, activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String content) {
        Log.d("nfnf", content);
        try {
            // The parsed reply is kept in the activity's selected field even when ret is not
            // "200".
            activity.selected = new BuildingListBean(content);
            if (!TextUtils.equals("200", activity.selected.getRet())) {
                Toast.makeText(activity, activity.getResources().getString(R.string.fail_with_reason) + activity.selected.getMsg(), Toast.LENGTH_SHORT).show();

            } else {
                // Clearing first keeps repeated loads from duplicating entries. Example: buildings
                // named 1 and 2 give 1幢, 2幢, 未认证.
                activity.buildings.clear();
                int total = activity.selected.getBuildings().size();

                for (int i = 0; i < total; ++i) {
                    Building item = new Building();
                    item.setId(activity.selected.getBuildings().get(i).getId());
                    item.setName(activity.selected.getBuildings().get(i).getName() + "幢");
                    activity.buildings.add(item);
                }

                // entry for members without a verified building
                Building item = new Building();
                item.setName("未认证");
                item.setId(0);
                activity.buildings.add(item);
                // buildItems receives the complete list, with the 未认证 entry last, before the
                // adapter is refreshed.
                activity.buildItems(activity.buildings);
                activity.refreshAdapter();
            }

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void onFinish() {
        // neighberList.refreshComplete() runs before the base onFinish().
        activity.neighberList.refreshComplete();
        super.onFinish();
    }
}
