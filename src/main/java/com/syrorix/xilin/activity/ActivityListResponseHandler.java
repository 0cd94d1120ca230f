/*
 * Handles the reply to a neighbor-list request made for one building. A network failure shows a
 * toast. A successful reply is parsed into a Community, which is stored on the listener's activity
 * as neighborListResponse. When ret is "200", the building is marked loaded and expanded and
 * receives the parsed neighbors, the activity's item list is rebuilt from all of its buildings,
 * and the adapter is refreshed. Any other ret shows the server message after a failure prefix, and
 * a JSONException shows a parse-error toast.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.Building;
import com.syrorix.xilin.bean.Community;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;

class ActivityListResponseHandler extends TextHttpResponseHandler {

    final ToupiaoMemberItemClickListener outer;
    /**
     * The building that this reply fills in. It is changed in place, so the activity sees the
     * result through its own buildings list.
     */
    final Building list;

    ActivityListResponseHandler(ToupiaoMemberItemClickListener listener, Building building) {
        super();
        outer = listener;
        list = building;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
        Toast.makeText(outer.activity, outer.activity.getResources().getString(R.string.common_network_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String message) {
        Log.d("nfnf", message);
        try {
            outer.activity.neighborListResponse = new Community(message);
            Log.d("nfnf", "count:" + outer.activity.neighborListResponse.getNeighbors().size());
            // TextUtils.equals is null-safe, so a missing ret or any value other than the text
            // "200" takes the toast branch and leaves the building untouched.
            if (!TextUtils.equals("200", outer.activity.neighborListResponse.getRet()))
                Toast.makeText(outer.activity, outer.activity.getResources().getString(R.string.common_fail_tip) + outer.activity.neighborListResponse.getMsg(), Toast.LENGTH_SHORT).show();
            else {
                list.setLoaded(true);
                list.setExpanded(true);
                // The building gets the same list object that the parsed response holds, so the
                // loop below marks the entries of that shared list.
                list.setNeighbors(outer.activity.neighborListResponse.getNeighbors());
                // a selected building passes its selection on to the loaded neighbors
                if (list.isChecked() && outer.activity.neighborListResponse.getNeighbors() != null) {
                    int len = list.getNeighbors().size();
                    for (int i = 0; i < len; i++)
                        list.getNeighbors().get(i).setSelected(list.isChecked());
                }
                // Items are rebuilt from every building, not just this one, so the new neighbors
                // appear in place before notifyDataSetChanged redraws the list.
                outer.activity.buildItems(outer.activity.buildings);
                outer.activity.adapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(outer.activity, outer.activity.getResources().getString(R.string.common_parse_error), Toast.LENGTH_SHORT).show();
        }
    }
}
