/*
 * Parses a category list reply under the given key and fills the activity's list with one row per
 * comment, showing each comment's description. The parsed response is stored in both selectedItem
 * and listResponse before ret is checked, so both fields refer to it even when the server reports
 * an error.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.IdentitySelectNewAdapter;
import com.syrorix.xilin.bean.CommentListResponse;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

class ServiceCategorySelectResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final ServiceCategorySelectActivity activity;
    final String key;

    ServiceCategorySelectResponseHandler(ServiceCategorySelectActivity activity, String key) {
        this.activity = activity;
        this.key = key;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseBody, Throwable throwable) {
        Toast.makeText(activity, activity.getResources().getString(R.string.check_network_toast_tips), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseBody) {
        Log.d("nfnf", responseBody);
        try {
            activity.selectedItem = new CommentListResponse(responseBody, key);
            // Both fields point to the same object, so a change made through one is seen through
            // the other.
            activity.listResponse = activity.selectedItem;
            if (!TextUtils.equals("200", activity.selectedItem.getRet())) {
                Toast.makeText(activity, activity.getResources().getString(R.string.server_error_toast_tips) + activity.selectedItem.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                List<String> communityNames = new ArrayList();
                // Rows follow the order of getComments(), so row n matches comment n in the stored
                // response; an empty list gives an adapter with no rows.
                for (CommentListResponse.Comment item : activity.selectedItem.getComments()) {
                    communityNames.add(item.getDescription());
                }
                // The row listener receives this handler, which keeps access to both the activity
                // and the key.
                activity.courtList.setAdapter(new IdentitySelectNewAdapter(communityNames, new ServiceCategorySelectListener(this)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.json_error_toast_tips), Toast.LENGTH_SHORT).show();
        }
    }
}
