/*
 * Fills the help request list of MySeekHelpActivity. The reply is parsed into seekHelpBean, and on
 * a "200" ret a new MySeekhelpAdapter over its list is set on myServiceProviderList, with a
 * QiuzhuItemClickListener built on this handler for item clicks. Both onFailure and onSuccess end
 * the list's refresh state, so the pull indicator stops after a failed request, an error ret or
 * bad JSON alike.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.MySeekhelpAdapter;
import com.syrorix.xilin.bean.SeekHelpListBean;

import org.json.JSONException;

import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

class SeekHelpListResponseHandler extends TextHttpResponseHandler  {
   final  MySeekHelpActivity activity;

    SeekHelpListResponseHandler(MySeekHelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        Toast.makeText(activity, activity.getResources().getString(R.string.server_error_tips), Toast.LENGTH_SHORT).show();
        activity.myServiceProviderList.refreshComplete();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        Log.d("nfnf", responseString);
        try {
            activity.seekHelpBean = new SeekHelpListBean(responseString);
            if (!TextUtils.equals("200", activity.seekHelpBean.getRet())) {
                // The error toast puts a local invalid-data string in front of the server's
                // message.
                Toast.makeText(activity, activity.getResources().getString(R.string.server_data_invalid_tips) + activity.seekHelpBean.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // A fresh adapter replaces the old one on every successful load instead of
                // updating it in place.
                activity.myServiceProviderList.setAdapter(new MySeekhelpAdapter(activity.seekHelpBean.getList(),new QiuzhuItemClickListener(this)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.server_data_error_tips), Toast.LENGTH_SHORT).show();
        }
        // Placed after the try/catch, so it runs whatever the parse outcome.
        activity.myServiceProviderList.refreshComplete();
    }
}
