/*
 * HTTP response handler that loads a building list for BuidingsSelectActivity. A successful
 * response is parsed into a BuildingListBean and stored on the activity. If its ret is "200", the
 * buildings fill the activity's courtList through an IdentitySelectAdapter, whose item clicks go
 * to a BuildingSelectListener built around this handler. Any other ret, a parse failure or a
 * network failure shows a toast instead.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.IdentitySelectAdapter;
import com.syrorix.xilin.bean.BuildingListBean;

import org.json.JSONException;

class BuildingsSelectCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final BuidingsSelectActivity activity;

    BuildingsSelectCallback(BuidingsSelectActivity owner){
        super();
        activity =owner;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        Toast.makeText(activity, activity.getResources().getString(R.string.tipNoConnection), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        Log.d("nfnf", responseString);
        try{
            // The bean is assigned to the activity before ret is checked, so it is replaced even
            // when the server reports an error.
            activity.community = new BuildingListBean(responseString);
            if(!TextUtils.equals("200", activity.community.getRet())){
                Toast.makeText(activity, activity.getResources().getString(R.string.errorHead) + activity.community.getMsg(), Toast.LENGTH_SHORT).show();
            }else{
                IdentitySelectAdapter adapter = new IdentitySelectAdapter(activity.community.getBuildings(),  new BuildingSelectListener(this));
                activity.courtList.setAdapter(adapter);
            }
        }catch(JSONException e){
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.strangeError), Toast.LENGTH_SHORT).show();
        }
    }
}
