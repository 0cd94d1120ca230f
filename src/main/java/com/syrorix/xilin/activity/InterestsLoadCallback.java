/*
 * Loads the interest list from the server and shows it as a three-column grid, with entries the
 * user already chose marked in advance. On a ret of "200" the reply becomes the activity's
 * dataHelper. Each item whose id matches one in selectedSkills is flagged selected, and a new
 * adapter is set on skillList. Error replies, parse failures and failed requests only show a
 * toast.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.syrorix.xilin.adapter.IntristsSelectAdapter;
import com.syrorix.xilin.bean.InterestsResponse;
import com.syrorix.xilin.bean.User;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import com.syrorix.xilin.R;

class InterestsLoadCallback extends TextHttpResponseHandler {
    final IntristsSelectNewActivity activity;

    InterestsLoadCallback(IntristsSelectNewActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        Log.d("nfnf", responseString);
        try {
            // dataHelper is replaced only after ret is checked, so an error reply from the
            // server leaves it as it was.
            InterestsResponse response=new InterestsResponse(responseString);
            if(!TextUtils.equals("200",response.getRet())){ // 处理后台返回错误
                Toast.makeText(activity, activity.getResources().getString(R.string.fail_with_reason)+response.getMsg(), Toast.LENGTH_SHORT).show();
            }else {
                activity.dataHelper=response;
                int size= activity.dataHelper.getInterests().size();
                int size2= activity.selectedSkills.size();
                // The nested scan compares every server item with every prior choice and stops at
                // the first match. For server ids 1, 2 and 3 and chosen id 3, only the third item
                // is flagged. Items with no match are left as the reply built them.
                for(int i=0;i<size;++i) // 服务器的
                    for(int j=0;j<size2;++j){ // 已有选择的
                        if(activity.dataHelper.getInterests().get(i).getId()== activity.selectedSkills.get(j).getId()){
                            activity.dataHelper.getInterests().get(i).setSelected(true);
                            break;
                        }
                    }
                GridLayoutManager manager=new GridLayoutManager(activity,3);
                activity.skillList.setLayoutManager(manager);
                // A new layout manager and adapter replace any earlier ones on each successful
                // load.
                activity.skillAdapter=new IntristsSelectAdapter(activity.dataHelper.getInterests(),new InterestItemClickListener(this));
                activity.skillList.setAdapter(activity.skillAdapter); // 设置adapter
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        Toast.makeText(activity, activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }
}
