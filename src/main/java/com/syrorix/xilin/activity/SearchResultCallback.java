package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.syrorix.xilin.bean.Community;
import com.syrorix.xilin.bean.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import com.syrorix.xilin.R;

/**
 * Applies one neighbourhood search reply. Replies from older searches are dropped.
 */
class SearchResultCallback extends JsonResponseHandler {
    final NeighberSearchWatcher holder;

    SearchResultCallback(NeighberSearchWatcher holder) {
        this.holder=holder;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        Log.d("nfnf", responseString);
        // Only a reply whose index equals the current pageIndex is used. A reply sent as 3 that
        // arrives when pageIndex is 4 is ignored. The log above still prints stale replies.
        if(holder.activity.pageIndex!=getRequestIndex())
            return; // 有新的搜索，过滤掉老的搜索结果
        try {
            holder.activity.searchResult=new Community(responseString);
            Log.d("nfnf", "count:"+ holder.activity.searchResult.getNeighbors().size());
            if(!TextUtils.equals("200", holder.activity.searchResult.getRet())){ // 处理后台返回错误
                Toast.makeText(holder.activity, holder.activity.getResources().getString(R.string.fail_with_reason)+holder.activity.searchResult.getMsg(), Toast.LENGTH_SHORT).show();
            }else {
                // An empty result hides the list rather than showing it empty.
                if(holder.activity.searchResult.getNeighbors().size()>0)
                    holder.activity.searchResultList.setVisibility(View.VISIBLE);
                else
                    holder.activity.searchResultList.setVisibility(View.GONE);
                holder.activity.searchResultList.setPullRefreshEnabled(false);
                // The adapter is given activity.resultItems, not the raw reply, so what is shown
                // depends on how fillResults builds the rows.
                holder.activity.fillResults(holder.activity.searchResult.getNeighbors());
                holder.activity.searchAdapter.setData(holder.activity.resultItems);
                holder.activity.searchAdapter.refresh();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Parse and network failures both hide the result list.
            holder.activity.searchResultList.setVisibility(View.GONE);
            Toast.makeText(holder.activity, holder.activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        holder.activity.searchResultList.setVisibility(View.GONE);
        Toast.makeText(holder.activity, holder.activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }
}
