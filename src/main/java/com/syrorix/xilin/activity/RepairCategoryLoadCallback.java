/*
 * Receives the repair category request for RepairCategoryListActivity and refreshes its
 * recgnizedUserList. A reply parsed into repairCategory with status "200" rebuilds the list
 * through addCategories(). Any other status shows the server message, and a parse error or network
 * failure shows a generic toast. However the request ends, onFinish() stops the list's refresh
 * indicator.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.RepairCategoryListAdapter;
import com.syrorix.xilin.bean.TreeResponse;

import org.json.JSONException;

import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

/**
 * Loads the repair category tree. The returned nodes replace the contents of activity.categories, and a new
 * adapter is built from that list.
 */
class RepairCategoryLoadCallback extends TextHttpResponseHandler {
    final RepairCategoryListActivity activity;
    RepairCategoryLoadCallback(RepairCategoryListActivity a){
        activity=a;
    }
    @Override
    public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
        Toast.makeText(activity, activity.getResources().getString(R.string.网络异常), Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onFinish() {
        // recgnizedUserList.refreshComplete() runs before super.onFinish() every time onFinish() is called.
        activity.recgnizedUserList.refreshComplete();
        super.onFinish();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String res) {
        Log.d("nfnf",res);
        try {

            activity.repairCategory=new TreeResponse(res);
            if(!TextUtils.equals("200",activity.repairCategory.getStatus())){
                Toast.makeText(activity, activity.repairCategory.getMessage(), Toast.LENGTH_SHORT).show();
            }
            else{
                // Clearing first means a repeated refresh shows the returned nodes once, not
                // appended after the previous load's categories.
                activity.categories.clear();
                activity.addCategories(activity.repairCategory.getNodes());
                // The item click listener is built on this callback, so item taps reach the
                // activity through it.
                activity.adapter=new RepairCategoryListAdapter(activity.categories,new RepairCategoryItemClickListener(this));
                activity.recgnizedUserList.setAdapter(activity.adapter);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.获取失败), Toast.LENGTH_SHORT).show();
        }
    }
}
