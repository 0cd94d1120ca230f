package com.syrorix.xilin.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import b.m.a.b_2;
import com.syrorix.xilin.bean.IdResponse;
import f.n.a.a.z;
import g.a.a.a.e_2;

import org.json.JSONException;

class SeekHelpResponseCallback extends z {
    final MySeekHelpResponseUsersAdapter adapter;
    final Context context;

    SeekHelpResponseCallback(MySeekHelpResponseUsersAdapter adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
    }

    /**
     * This overload gets a Throwable and only shows a fixed toast.
     */
    @Override
    public void a(int statusCode, e_2[] headers,String responseString, Throwable throwable) {
        Toast.makeText(context, context.getResources().getString(2131820991), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void a(int statusCode, e_2[] headers, String response) {
        try {
            IdResponse response2 = new IdResponse(response);
            // ret is compared as text, so only the exact string "200" counts as success.
            if (!TextUtils.equals("200", response2.getRet())) {
                Toast.makeText(context, context.getResources().getString(2131820811)+response2.getMsg(), Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(context, "操作成功!", Toast.LENGTH_SHORT).show();
                // Receivers must register this exact action string to get the refresh.
                Intent broadcast = new Intent("android.intent.action.REFRESH_MY_SEEK_HELP");
                b_2.a(context).a(broadcast);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(context, context.getResources().getString(2131820990), Toast.LENGTH_SHORT).show();
        }
    }
}
