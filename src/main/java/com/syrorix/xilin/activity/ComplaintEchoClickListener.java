/*
 * Posts an empty JSON body to the echo endpoint of one complaint or suggestion, taking its id from
 * the activity's launch intent, and hands the reply to ComplaintEchoResponseHandler.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.syrorix.xilin.utils.ApiClient;

import org.json.JSONObject;

class ComplaintEchoClickListener implements View.OnClickListener{
    final YeweihuiTousujianyiDetailNewActivity activity;

    ComplaintEchoClickListener(YeweihuiTousujianyiDetailNewActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        JSONObject jsonObject =new JSONObject();
        // With no "id" extra the default 0 is used, which gives the path
        // /xilin/complaintsAndSuggestions/0/echo/.
        new ApiClient().postJson(activity, "/xilin/complaintsAndSuggestions/{id}/echo/".replace("{id}",""+activity.getIntent().getIntExtra("id",0)), jsonObject, new ComplaintEchoResponseHandler(this));
    }
}
