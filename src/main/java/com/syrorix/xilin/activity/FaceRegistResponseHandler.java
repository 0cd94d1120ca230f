package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.LoginResponse;

import org.json.JSONException;

class FaceRegistResponseHandler extends f.n.a.a.z {
    final VisitorFaceRegistActivity activity;

    FaceRegistResponseHandler(VisitorFaceRegistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int statusCode, g.a.a.a.e_2[] header, String responseString, Throwable throwable) {
        Toast.makeText(activity, activity.getResources().getString(2131820991) + statusCode, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void i() {
        activity.dismissProgress();
        super.i();
    }

    @Override
    public void j() {
        activity.showProgress("正在添加...");
        super.j();
    }

    @Override
    public void a(int statusCode, g.a.a.a.e_2[] header, String res) {
        Log.d("nfnf", res);
        try {
            LoginResponse res2 = new LoginResponse(res);
            if (!TextUtils.equals("200", res2.getRet())) {
                Toast.makeText(activity, res2.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                Intent Intent1 = new Intent("android.intent.action.REFRESH_ADDRESS_LIST");
                Intent Intent2 = new Intent("android.intent.action.CHANGE_COMMUNITY");
                Intent Intent3 = new Intent("android.intent.action.REFRESH_USER_INFO");
                Intent Intent4 = new Intent("android.intent.action.CONFIRM_INFORMATION_CHANGE");
                b.m.a.b_2.a(activity).a(Intent1);
                b.m.a.b_2.a(activity).a(Intent2);
                b.m.a.b_2.a(activity).a(Intent3);
                b.m.a.b_2.a(activity).a(Intent4);
                Toast.makeText(activity, "修改成功！", Toast.LENGTH_SHORT).show();
                activity.finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(2131820990), Toast.LENGTH_SHORT).show();
        }
    }
}
