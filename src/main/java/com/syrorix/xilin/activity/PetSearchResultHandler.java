/*
 * Response handler for searches started by SearchPetTextWatcher. On success it stores a
 * PetListResponse in the activity's searchResult and fills the adapter, while every failure path
 * clears the adapter with null data. A response whose request id no longer matches
 * activity.requestId is dropped, so a slower, earlier search cannot overwrite a later one.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.syrorix.xilin.bean.JsonResponseHandler;

import java.util.List;

import org.json.JSONException;

/**
 * Applies pet search results; the result list and the empty tip are always shown one at a time.
 */
class PetSearchResultHandler extends JsonResponseHandler {

   /**
    * The watcher that started the search; its activity holds the adapter, both views and
    * requestId.
    */
   final SearchPetTextWatcher holder;

    PetSearchResultHandler(SearchPetTextWatcher holder) {
            this.holder = holder;
            }

            @Override
            public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
            // A failed request clears the adapter so older results do not stay under the new
            // query.
            Log.d("nfnf", "fail" + statusCode);
            holder.activity.adapter.setData((List) null);
            holder.activity.adapter.notifyDataSetChanged();
            holder.activity.searchResultList.setVisibility(View.GONE);
            holder.activity.emptyTips.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
            Log.d("nfnf", responseString);
            // 只处理最近一次搜索请求的结果
            if ( holder.activity.requestId != getRequestId()) {
            return;
            }
            try {
             // searchResult is replaced before ret is checked, so even a non-"200" response
             // becomes the activity's current result.
             holder.activity.searchResult = new com.syrorix.xilin.bean.PetListResponse(responseString);
            if (TextUtils.equals("200",  holder.activity.searchResult.getRet())) {
             // Each setData is followed by notifyDataSetChanged so the list redraws with the new
             // rows.
             holder.activity.adapter.setData( holder.activity.searchResult.getData());
             holder.activity.adapter.notifyDataSetChanged();
            // An empty data list shows the empty tip rather than a blank list.
            if ( holder.activity.searchResult.getData().size() > 0) {
             holder.activity.searchResultList.setVisibility(View.VISIBLE);
             holder.activity.emptyTips.setVisibility(View.GONE);
            } else {
             holder.activity.searchResultList.setVisibility(View.GONE);
             holder.activity.emptyTips.setVisibility(View.VISIBLE);
            }
            } else {
             // A non-"200" ret ends in the same empty state as a failed request or a parse error.
             holder.activity.adapter.setData((List) null);
             holder.activity.adapter.notifyDataSetChanged();
             holder.activity.searchResultList.setVisibility(View.GONE);
             holder.activity.emptyTips.setVisibility(View.VISIBLE);
            }
            } catch (JSONException e) {
            e.printStackTrace();
             // A parse error never completes the assignment above, so searchResult keeps its
             // previous value while the screen shows the empty tip.
             holder.activity.adapter.setData((List) null);
             holder.activity.adapter.notifyDataSetChanged();
             holder.activity.searchResultList.setVisibility(View.GONE);
             holder.activity.emptyTips.setVisibility(View.VISIBLE);
            }
            }

}
