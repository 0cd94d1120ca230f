/*
 * Handles the reply to an order operation. A 200 result reloads the order detail, shows a success
 * toast and sends one local broadcast per id, each carrying that id as cid. Non-200 replies show
 * the server message, and transport or parse failures show a generic toast. Toasts use the
 * separately passed context rather than the activity.
 */
package com.syrorix.xilin.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.syrorix.xilin.bean.IdResponse;

import org.json.JSONException;
import com.syrorix.xilin.R;

class ServiceOrderRefreshCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final ServiceOrderDetailActivity activity;
    final Context context;
    final int[] ids;

    ServiceOrderRefreshCallback(ServiceOrderDetailActivity activity, Context context, int[] ids) {
        this.activity = activity;
        this.context = context;
        this.ids = ids;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        Toast.makeText(context,context.getResources().getString(R.string.request_failed_toast),Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        try {
            IdResponse response = new IdResponse(responseString);
            if (TextUtils.equals("200", response.getRet())) {
                activity.loadOrderDetail();
                Toast.makeText(context, "操作成功!", Toast.LENGTH_SHORT).show();
                // With an empty ids array the detail still reloads, but no broadcast is sent.
                for(int id:ids){
                    Intent mIntent=null;
                    // The action depends on the activity's isServiceOrder extra and defaults to
                    // the order action when the extra is absent; for example, ids {3, 7} send two
                    // broadcasts, with cid 3 and then cid 7.
                    if(activity.getIntent().getBooleanExtra("isServiceOrder",true)){
                        mIntent=new Intent("android.intent.action.REFRESH_ORDER_DATA");
                    }else{
                        mIntent=new Intent("android.intent.action.REFRESH_BOOKING_DATA");
                    }
                    mIntent.putExtra("cid",id);
                    androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(mIntent);
                }
            } else {
                Toast.makeText(context,context.getResources().getString(R.string.fail_with_reason)+response.getMsg(),Toast.LENGTH_SHORT).show();
                return;
            }

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(context,context.getResources().getString(R.string.parse_reply_failed),Toast.LENGTH_SHORT).show();
        }
    }
}
