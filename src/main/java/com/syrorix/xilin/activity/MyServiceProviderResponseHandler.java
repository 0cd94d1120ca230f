/*
 * Handles the text response of the service-provider list request for MyServiceProviderActivity. A
 * parse with ret "200" puts a fresh MyServiceProviderAdapter on the activity's list, with item
 * clicks going to a ServiceListItemClickListener. Any other ret, or a JSON error, shows a toast
 * instead. The failure path and the success path both end the list's refresh state.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.MyServiceProviderAdapter;
import com.syrorix.xilin.bean.MutualHelpListBean;

import org.json.JSONException;

class MyServiceProviderResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {

   final MyServiceProviderActivity activity;

    MyServiceProviderResponseHandler(MyServiceProviderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        Toast.makeText(this.activity, this.activity.getResources().getString(R.string.networkError), Toast.LENGTH_SHORT).show();
        this.activity.myServiceProviderList.refreshComplete();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        Log.d("nfnf", responseString);
        try {
            // The parsed bean is kept on the activity, not in a local, so it outlives this
            // callback; if the constructor throws, the activity keeps its previous bean and the
            // catch below shows the exception toast.
            this.activity.mutualHelpBean = new MutualHelpListBean(responseString);
            if (TextUtils.equals("200", this.activity.mutualHelpBean.getRet())) {
                this.activity.myServiceProviderList.setAdapter(new MyServiceProviderAdapter(this.activity.mutualHelpBean.getData(), new ServiceListItemClickListener(this)));
            } else {
                Toast.makeText(this.activity, this.activity.getResources().getString(R.string.startup_network_request_fail) + this.activity.mutualHelpBean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.startup_network_request_exception), Toast.LENGTH_SHORT).show();
        }
        // This runs after the try/catch, so the refresh indicator stops whether the data was
        // shown, rejected or could not be parsed.
        this.activity.myServiceProviderList.refreshComplete();
    }
}
