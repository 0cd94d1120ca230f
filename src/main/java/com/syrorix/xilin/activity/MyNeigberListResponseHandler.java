package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.Building;
import com.syrorix.xilin.bean.Community;
import com.syrorix.xilin.bean.JsonResponseHandler;

import org.json.JSONException;
import com.syrorix.xilin.R;

/**
 * Loads the neighbors of one building after its item is clicked, then expands that building in the
 * list.
 */
class MyNeigberListResponseHandler extends JsonResponseHandler {
    final MyNeigberListActivity.ItemClickListener holder;
    final Building item;

    MyNeigberListResponseHandler(MyNeigberListActivity.ItemClickListener myneigberlistactivity_itemclicklistener, Building building)
    {
        super();
        holder = myneigberlistactivity_itemclicklistener;
        item = building;
    }

    @Override
    public void onFailure(int i, cz.msebera.android.httpclient.Header ahttpheader[], String s, Throwable throwable) {
        // Failure shows a toast even for a request that is no longer current, since the request id
        // is checked only on success.
        Toast.makeText(holder.activity, holder.activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int i, cz.msebera.android.httpclient.Header ahttpheader[], String s)
    {
        Log.d("nfnf", s);
        // Ignore responses to an outdated request
        if(holder.activity.requestId != getRequestId())
        {
            return;
        }
        try
        {
            // neighborData is replaced, and its neighbor count logged, before ret is checked.
            holder.activity.neighborData = new Community(s);
            Log.d("nfnf", (new StringBuilder()).append("count:").append(holder.activity.neighborData.getNeighbors().size()).toString());
            if(!TextUtils.equals("200", holder.activity.neighborData.getRet()))
            {
                Toast.makeText(holder.activity, (new StringBuilder()).append(holder.activity.getResources().getString(R.string.fail_with_reason)).append(holder.activity.neighborData.getMsg()).toString(), 0).show();
            } else
            {
                // The building's state is set before buildDisplayItems rebuilds from buildings, so
                // the rebuilt items include these neighbors.
                item.setLoaded(true);
                item.setExpanded(true);
                item.setNeighbors(holder.activity.neighborData.getNeighbors());
                holder.activity.buildDisplayItems(holder.activity.buildings);
                holder.activity.adapter.notifyDataSetChanged();
            }
        }
        catch(JSONException jsonexception)
        {
            jsonexception.printStackTrace();
            Toast.makeText(holder.activity, holder.activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
