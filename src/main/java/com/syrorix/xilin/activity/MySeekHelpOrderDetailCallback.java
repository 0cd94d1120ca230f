/*
 * Takes a help request's detail reply, stores it on the activity as a SeekHelpDetailBean, and
 * shows it in the content container through one of two fragments. A type of "1" selects the
 * accept-detail fragment and any other type the plain detail fragment. Both fragments receive the
 * same parsed bean. Non-200 replies, transport failures and parse errors each end in a toast.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.im.R;
import com.syrorix.xilin.bean.SeekHelpDetailBean;
import com.syrorix.xilin.fragment.MySeekHelpOrderAcceptDetailFragment;
import com.syrorix.xilin.fragment.MySeekHelpOrderDetailFragment;

import org.json.JSONException;

class MySeekHelpOrderDetailCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final MySeekHelpOrderDetailActivity activity;

    MySeekHelpOrderDetailCallback(MySeekHelpOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        Toast.makeText(activity,activity.getResources().getString(R.string.request_failed_toast),Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        Log.d("nfnf",responseString);
        try {
            // The bean is stored on the activity before ret is checked, so it holds even a failed
            // reply.
            activity.detailBean=new SeekHelpDetailBean(responseString);
            if (TextUtils.equals("200", activity.detailBean.getRet())) {
                // The literal is compared first, so a null type falls into the plain detail branch
                // instead of throwing.
                if("1".equals(activity.detailBean.getData().getType())){
                    androidx.fragment.app.FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
                    MySeekHelpOrderAcceptDetailFragment fragment2 = new MySeekHelpOrderAcceptDetailFragment();
                    fragment2.setResponse(activity.detailBean);
                    ft.replace(R.id.content, fragment2);
                    // Allowing state loss lets the commit go through even when the reply arrives
                    // after the activity has saved its state, where a plain commit would throw.
                    ft.commitAllowingStateLoss();
                }else{
                    androidx.fragment.app.FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
                    MySeekHelpOrderDetailFragment fragment2 = new MySeekHelpOrderDetailFragment();
                    fragment2.setResponse(activity.detailBean);
                    ft.replace(R.id.content, fragment2);
                    ft.commitAllowingStateLoss();
                }

            } else {
                Toast.makeText(activity,activity.getResources().getString(R.string.fail_with_reason)+activity.detailBean.getMsg(),Toast.LENGTH_SHORT).show();
                return;
            }

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity,activity.getResources().getString(R.string.parse_reply_failed),Toast.LENGTH_SHORT).show();
        }
    }
}
