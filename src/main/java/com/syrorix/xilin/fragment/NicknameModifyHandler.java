package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.syrorix.xilin.SyrorixApplication;
import com.syrorix.xilin.R;
import com.syrorix.xilin.activity.AuthBaseActivity;
import com.syrorix.xilin.bean.IdResponse;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.util.AppUtils;

import org.json.JSONException;

/**
 * Handles the nickname-change reply. On success it stores the name locally and broadcasts
 * REFRESH_USER_INFO.
 */
class NicknameModifyHandler extends f.n.a.a.z {
    final XiaoxiNewFrg fragment;
    final String nickname;

    NicknameModifyHandler(XiaoxiNewFrg fragment, String nickname) {
        this.fragment = fragment;
        this.nickname = nickname;
    }

    @Override
    public void a(int statusCode, g.a.a.a.e_2[] headers, String response, Throwable throwable) {
        Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.text_network_fail), Toast.LENGTH_SHORT).show();
    }

    /**
     * Progress is hidden after the superclass call. The activity must be an AuthBaseActivity or
     * the cast throws.
     */
    @Override
    public void i() {
        super.i();
        ((AuthBaseActivity) fragment.getActivity()).dismissProgress();
    }


    /**
     * Progress is shown before the superclass call runs.
     */
    @Override
    public void j() {
        ((AuthBaseActivity) fragment.getActivity()).showProgress("正在修改");
        super.j();
    }

    @Override
    public void a(int statusCode, g.a.a.a.e_2[] headers, String response) {
        try {
            IdResponse idResponse = new IdResponse(response);
            if (!TextUtils.equals("200", idResponse.c())) {
                Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.text_request_fail) + idResponse.b(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(fragment.getActivity(), "修改成功！", Toast.LENGTH_SHORT).show();
                // Stores the name given at construction, not one read from the response.
                User.getInstance().setName(nickname);
                User.getInstance().setFirstModifyName(1);
                // The whole User object is rewritten to the userinfo file as JSON so the new name
                // is kept on disk.
                AppUtils.writeTextFile(SyrorixApplication.getInstance().getApplicationContext(), "userinfo", JSON.toJSONString(User.getInstance()));
                Intent intent = new Intent("android.intent.action.REFRESH_USER_INFO");
                b.m.a.b_2.a(fragment.getActivity()).a(intent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Unlike the list handlers, parse errors here always show a toast.
            Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.text_request_json_format_error), Toast.LENGTH_SHORT).show();
        }
    }
}
