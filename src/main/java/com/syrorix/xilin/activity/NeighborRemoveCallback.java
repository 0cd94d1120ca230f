/*
 * Handles the reply to a neighbor removal started through BuildingKickoutDialogCallback. A
 * progress indicator shows from the request's start until it finishes, whatever the outcome. A
 * "200" ret reloads neighberList, and any other ret shows the server message. A network failure or
 * an unparseable reply shows a toast instead.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.IdResponse;

import org.json.JSONException;

class NeighborRemoveCallback extends com.loopj.android.http.TextHttpResponseHandler {
    BuildingKickoutDialogCallback owner;
    NeighborRemoveCallback(BuildingKickoutDialogCallback o) {
        owner = o;
    }
    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response, Throwable throwable) {
        // The activity is reached through three owner links: this callback's owner, that object's
        // owner, and its owner in turn.
        Toast.makeText(owner.owner.owner.activity, owner.owner.owner.activity.getResources()
                .getString(R.string.network_failed_tips) + statusCode, Toast.LENGTH_SHORT).show();
    }

    /**
     * Pairs with onStart(): the progress shown there is dismissed here.
     */
    @Override
    public void onFinish() {
        super.onFinish();
        owner.owner.owner.activity.dismissProgress();
    }
    @Override
    public void onStart() {
        // The progress is shown before super.onStart() runs.
        owner.owner.owner.activity.showProgress("正在移除...");
        super.onStart();
    }
    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response) {
        // The raw reply is logged under the tag "nfnf" before it is parsed.
        Log.d("nfnf", response);
        try {
            IdResponse ret = new IdResponse(response);
            if (!TextUtils.equals(ret.getRet(), "200"))
                Toast.makeText(owner.owner.owner.activity, ret.getMsg(), Toast.LENGTH_SHORT).show();
            else {
                // On success no toast is shown. Only neighberList.refresh() runs.
                owner.owner.owner.activity.neighberList.refresh();
            }
        } catch (JSONException e) {
            // When parsing fails, the neighbor list is left as it was, and only the
            // conversion-error tip is shown.
            e.printStackTrace();
            Toast.makeText(owner.owner.owner.activity, owner.owner.owner.activity.getResources()
                    .getString(R.string.type_convert_error_tips), Toast.LENGTH_SHORT).show();
        }
    }
}
