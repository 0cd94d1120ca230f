/*
 * Handles the reply to a building-list request for BuildingNoSelectActivity. The body is parsed
 * into the activity's buildingListBean. On ret "200" its list fills courtList through an
 * IdentitySelectAdapter whose taps go to a BuildingNoSelectItemListener holding this handler. Any
 * other ret shows the server message after a fixed failure text. A network failure or an
 * unparseable body only shows a toast.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.IdentitySelectAdapter;
import com.syrorix.xilin.bean.BuildingListBean;

import org.json.JSONException;

class BuildingNoSelectResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {
    BuildingNoSelectResponseHandler(BuildingNoSelectActivity activity) {
        super();
        this.activity = activity;
    }
    final BuildingNoSelectActivity activity;

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String content, Throwable error) {
        Toast.makeText(activity, activity.getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String content) {
        Log.d("nfnf", content);
        try {
            // The bean is stored on the activity before ret is checked, so it is replaced even
            // when the reply carries a non-200 ret.
            activity.buildingListBean = new BuildingListBean(content);
            if(TextUtils.equals("200", activity.buildingListBean.getRet())) {
                activity.courtList.setAdapter(new IdentitySelectAdapter(activity.buildingListBean.getList(), new BuildingNoSelectItemListener(this)));
            } else {
                Toast.makeText(activity, activity.getResources().getString(R.string.publish_fail) + activity.buildingListBean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.json_exception), Toast.LENGTH_SHORT).show();
        }
    }
}
