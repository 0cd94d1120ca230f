/*
 * Parses the server's building list for the member selection screen and turns it into display
 * rows. Each successful load replaces activity.selected and activity.buildings, may append a
 * placeholder building, runs buildItems and gives displayItems to the adapter. Network failures,
 * non-200 replies and parse errors only show toasts. onFinish stops the list's refresh animation
 * on every outcome.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.Building;
import com.syrorix.xilin.bean.BuildingListBean;
import com.syrorix.xilin.bean.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;

/**
 * Loads the building list for member selection and rebuilds the items the adapter displays.
 */
class ToupiaoFenxiangMemberResponseHandler extends JsonResponseHandler {

    ToupiaoFenxiangMemberResponseHandler(ToupiaoFenxiangMemberSelectActivity activity) {
        this.activity = activity;
    }

    private final ToupiaoFenxiangMemberSelectActivity activity;

    @Override
    public void onFailure(int statusCode, Header[] headers, String result, Throwable throwable) {
        // A network failure leaves buildings, selected and the adapter showing their previous
        // contents.
        Toast.makeText(activity, activity.getResources().getString(R.string.net_failed), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        // This runs on success, on failure, and for replies dropped by the sequence check, so the
        // pull indicator is always cleared.
        activity.neighberList.refreshComplete();
        super.onFinish();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        // The raw body is logged before the sequence check, so outdated replies are logged too.
        Log.d("nfnf", responseString);
        // ignore responses of outdated requests
        if (activity.requestSeq != getRequestSeq())
            return;
        // Parsing happens only after the sequence check, so an outdated response never replaces
        // activity.selected.
        try {
            // selected is replaced even when ret is not "200", so a failed reply still overwrites
            // the previous result.
            activity.selected = new BuildingListBean(responseString);
            if (!TextUtils.equals("200", activity.selected.getRet())) {
                // The toast text is the result_failed_prefix string followed by the server's msg.
                // buildings and the adapter keep their old contents.
                Toast.makeText(activity, activity.getResources().getString(R.string.result_failed_prefix) + activity.selected.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // Cleared first, so repeated loads do not duplicate buildings.
                activity.buildings.clear();
                int buildingSize = activity.selected.getBuildings().size();
                for (int i = 0; i < buildingSize; i++) {
                    // Only name and id are copied into new Building objects, so a checked state
                    // from an earlier load is not carried over.
                    Building building = new Building();
                    building.setName(activity.selected.getBuildings().get(i).getName());
                    building.setId(activity.selected.getBuildings().get(i).getId());
                    activity.buildings.add(building);
                }
                // With isShowUnconfirmedUser set, one extra entry with id 0 is appended after all
                // server buildings.
                if (activity.getIntent().getBooleanExtra("isShowUnconfirmedUser", false)) {
                    Building temp = new Building();
                    temp.setName("未认证");
                    temp.setId(0);
                    activity.buildings.add(temp);
                }

                // displayItems goes to the adapter only after buildItems has run on the new list.
                activity.buildItems(activity.buildings);
                activity.adapter.setData(activity.displayItems);
                activity.adapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            // When the BuildingListBean constructor throws, the assignment never happens and
            // activity.selected keeps its previous value.
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.reponse_exception), Toast.LENGTH_SHORT).show();
        }
    }
}
