package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.IdResponse;

import org.json.JSONException;

/**
 * Handles the exit-group reply for ExitGroupDialogCallback; all UI goes through host.activity.
 */
class ExitGroupCallback extends f.n.a.a.z {
    final ExitGroupDialogCallback host;

    ExitGroupCallback(ExitGroupDialogCallback host) {
        this.host = host;
    }

    @Override
    public void a(int statusCode, g.a.a.a.e_2[] headers, String responseString, Throwable throwable) {
        Toast.makeText(host.activity, host.activity.getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void i() {
        super.i();
        // Dismisses the "正在退出..." progress that j() shows, after super.i() runs.
        host.activity.dismissProgress();
    }

    @Override
    public void j() {
        // The progress is shown before super.j() runs.
        host.activity.showProgress("正在退出...");
        super.j();
    }

    @Override
    public void a(int statusCode, g.a.a.a.e_2[] headers, String responseString) {
        Log.d("nfnf", responseString);
        try {
            IdResponse response = new IdResponse(responseString);
            if (TextUtils.equals("200", response.getRet())) {
                // Two intents are sent in order: EXIT_CURRENT_GROUP first, then
                // GROUP_INFOMATION_CHANGED with needRefresh true.
                Intent intent = new Intent("android.intent.action.EXIT_CURRENT_GROUP");
                b.m.a.b_2.a(host.activity).a(intent);

                intent = new Intent("android.intent.action.GROUP_INFOMATION_CHANGED");
                intent.putExtra("needRefresh", true);
                b.m.a.b_2.a(host.activity).a(intent);
                // The calling screen receives result code 54 only on a successful exit.
                host.activity.setResult(54);
                host.activity.finish();
            } else {
                // A non-200 reply shows only the server message, with no fail prefix.
                Toast.makeText(host.activity, response.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(host.activity, host.activity.getResources().getString(R.string.analysis_error), Toast.LENGTH_SHORT).show();
        }
    }
}
