/*
 * Loads an owners committee record into the YeweihuiXinxiActivity screen. Both onSuccess and
 * onFailure first call refreshComplete on detailContent, so the refresh indicator stops whatever
 * the outcome. A parsed reply is kept on the activity as committeeBean. When ret is "200", its
 * time, name and content fill the text views, the large-picture paths go to imageGrid and
 * headerView is made visible. Other ret values and bad JSON show toasts and leave the header
 * untouched.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.OwnersCommitteeResponse;
import com.syrorix.xilin.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

class YeweihuiXinxiResponseHandler extends TextHttpResponseHandler {
    final YeweihuiXinxiActivity activity;

    YeweihuiXinxiResponseHandler(YeweihuiXinxiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        activity.detailContent.refreshComplete();
        Toast.makeText(activity, activity.getResources().getString(R.string.network_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        Log.d("", responseString);
        // Stopping the refresh before parsing means a JSON error cannot leave the indicator
        // running.
        activity.detailContent.refreshComplete();


        try {
            activity.committeeBean = new OwnersCommitteeResponse(responseString);
            if (!TextUtils.equals("200", activity.committeeBean.getRet())) {
                Toast.makeText(activity, activity.getResources().getString(R.string.internal_error) + activity.committeeBean.getMsg(), Toast.LENGTH_SHORT).show();

            } else {
                activity.tvTime.setText(activity.committeeBean.getOwnersCommittee().getTime());
                activity.tvName.setText(activity.committeeBean.getOwnersCommittee().getName());
                activity.tvContent.setText(activity.committeeBean.getOwnersCommittee().getContent());
                // Each picture adds its big path and its name at the same index, so 3 pictures
                // give two lists of 3 entries.
                int picCount = activity.committeeBean.getOwnersCommittee().getPictures().size();
                List<String> picPaths = new ArrayList<>();
                List picNames = new ArrayList<>();
                for (int i = 0; i < picCount; i++) {
                    picPaths.add(activity.committeeBean.getOwnersCommittee().getPictures().get(i).getBigPath());
                    picNames.add(activity.committeeBean.getOwnersCommittee().getPictures().get(i).getName());
                }
                activity.imageGrid.a(AppUtils.getScreenWidth(activity), 20, 100, picPaths, new ImageGridClickListener(this));

                // The header is shown only after its fields have been filled from a successful
                // reply.
                activity.headerView.setVisibility(View.VISIBLE);
            }


        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.json_error), Toast.LENGTH_SHORT).show();
        }

    }
}
