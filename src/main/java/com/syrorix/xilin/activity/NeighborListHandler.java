/*
 * Processes neighbour search results requested by MemberSearchTextWatcher, reaching all activity
 * state through the watcher's activity field. A response is dropped unless the activity's
 * requestSeq equals this handler's request id. A current response with ret "200" is parsed into
 * activity.community and turned into searchResults, which go to the adapter with pull-to-refresh
 * switched off. Other rets and JSON errors show toasts.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.Community;
import com.syrorix.xilin.bean.JsonResponseHandler;

import org.json.JSONException;

class NeighborListHandler extends JsonResponseHandler {

    final MemberSearchTextWatcher holder;

    NeighborListHandler(MemberSearchTextWatcher holder) {
        this.holder = holder;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        // Failures show a toast without the request-id check, so the failure of an older request
        // also produces a toast.
        Toast.makeText(this.holder.activity, this.holder.activity.getResources().getString(R.string.networkError), Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        Log.d("nfnf", responseString);
        // 只处理最近一次请求的结果
        if (this.holder.activity.requestSeq != getRequestId()) {
            return;
        }
        try {
            // Parsing replaces activity.community before ret is checked, so a parsed but rejected
            // reply still overwrites the previous community data.
            this.holder.activity.community = new Community(responseString);
            Log.d("nfnf", "count:" + this.holder.activity.community.getData().size());
            if (TextUtils.equals("200", this.holder.activity.community.getRet())) {
                this.holder.activity.neighberList.setPullRefreshEnabled(false);
                this.holder.activity.buildSearchResults(this.holder.activity.community.getData());

                // The adapter is given activity.searchResults, so buildSearchResults must run first.
                this.holder.activity.adapter.setData(this.holder.activity.searchResults);
                this.holder.activity.adapter.notifyDataSetChanged();

            } else {
                Toast.makeText(this.holder.activity, this.holder.activity.getResources().getString(R.string.startup_network_request_fail) + this.holder.activity.community.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this.holder.activity, this.holder.activity.getResources().getString(R.string.startup_network_request_exception), Toast.LENGTH_SHORT).show();
        }
    }

}
