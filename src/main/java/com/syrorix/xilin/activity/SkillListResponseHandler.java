/*
 * Loads the list of skills into SkillSelectActivity. On ret "200" skillList gets a three-column
 * grid layout and a SkillSelectAdapter over the parsed skills. Taps are handled by a
 * SkillPickClickListener that holds both this handler and the parsed result. Other rets, network
 * failures and parse errors only show a toast, leaving skillList as it was.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.SkillSelectAdapter;
import com.syrorix.xilin.bean.SkillListResult;

import org.json.JSONException;

class SkillListResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {
    SkillListResponseHandler(SkillSelectActivity activity) {
        super();
        this.activity = activity;
    }

    final SkillSelectActivity activity;

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String content, Throwable error) {
        Toast.makeText(activity, activity.getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String content) {
        Log.d("nfnf", content);
        try {
            SkillListResult result = new SkillListResult(content);
            if(TextUtils.equals("200", result.getRet())) {
                // The layout manager is set before the adapter. With three columns, for example,
                // nine skills fill three rows of three.
                GridLayoutManager manager = new GridLayoutManager(activity, 3);
                activity.skillList.setLayoutManager(manager);

                activity.skillList.setAdapter(new SkillSelectAdapter(result.getSkills(), new SkillPickClickListener(this, result)));
            } else {
                Toast.makeText(activity, activity.getResources().getString(R.string.publish_fail) + result.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.json_exception), Toast.LENGTH_SHORT).show();
        }
    }
}
