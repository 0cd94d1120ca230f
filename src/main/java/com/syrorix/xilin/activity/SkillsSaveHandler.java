/*
 * Handles the server reply to saving the user's skills. On a "200" ret, it copies the activity's
 * skills list into the User singleton and writes that whole user as JSON to the "userinfo" file.
 * It then sends an in-app REFRESH_USER_INFO broadcast so listening screens reload. Transport
 * failures and malformed replies each show a toast.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.syrorix.xilin.SyrorixApplication;
import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.IdResponse;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

import org.json.JSONException;

class SkillsSaveHandler extends TextHttpResponseHandler {
    final MyPersonalActivity activity;

    SkillsSaveHandler(MyPersonalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int i, Header[] httpHeaders, String s, Throwable throwable) {
        Toast.makeText(activity, activity.getResources().getString(R.string.connect_failed), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int i, Header[] httpHeaders, String s) {
        try {
            IdResponse response = new IdResponse(s);
            // On a non-"200" ret, the text of R.string.fail_with_reason and the server msg are shown, and local
            // user data is left unchanged.
            if (!TextUtils.equals("200", response.getRet())) {
                Toast.makeText(activity, activity.getResources().getString(R.string.fail_with_reason) + response.getMsg(), Toast.LENGTH_SHORT).show();
                return;
            }
            // Builds new SkillsBean copies and carries over only id and des. An empty activity
            // list leaves the user with an empty skill list.
            List<User.SkillsBean> skillList = new ArrayList<>();
            for (int i1 = 0; i1 < activity.skills.size(); i1++) {
                User.SkillsBean bean = new User.SkillsBean();
                bean.setId(activity.skills.get(i1).getId());
                bean.setDes(activity.skills.get(i1).getDes());
                skillList.add(bean);
            }
            // The whole skill list is replaced, not merged with the old one.
            User.getInstance().setSkills(skillList);
            // The entire User singleton is written via fastjson, so every field is saved, not only
            // the skills.
            AppUtils.writeTextFile(SyrorixApplication.getInstance().getApplicationContext(), "userinfo", JSON.toJSONString(User.getInstance()));
            // The broadcast goes out after the file write, so receivers that reload from
            // "userinfo" read the new skills.
            Intent intent = new Intent("android.intent.action.REFRESH_USER_INFO");
            LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
        } catch (JSONException e) {
            e.printStackTrace();
            // A parse error happens before any local change, so the user data and file stay as
            // they were.
            Toast.makeText(activity, activity.getResources().getString(R.string.data_error), Toast.LENGTH_SHORT).show();
        }
    }
}
