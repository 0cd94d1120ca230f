package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.UserResponse;

import org.json.JSONException;

/**
 * Handles the vote publish reply. The dialog is shown in j() and dismissed in i(); keep both, or
 * it stays on screen.
 */
class PublishCallback extends f.n.a.a.z {
    final VotePublishClickListener host;

    PublishCallback(VotePublishClickListener host) {
        this.host = host;
    }

    @Override
    public void a(int i, g.a.a.a.e_2[] headers, String s, Throwable throwable) {
        Toast.makeText(host.activity, host.activity.getResources().getString(2131820991), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void i() {
        super.i();
        host.activity.dismissProgressDialog();
    }

    @Override
    public void j() {
        super.j();
        host.activity.showProgressDialog("正在发布");
    }

    @Override
    public void a(int i, g.a.a.a.e_2[] headers, String s) {
        Log.d("nfnf", s);
        try {
            UserResponse userResponse = new UserResponse(s, "id");
            // Only ret "200" reaches onPublishSuccess. Other codes toast the server message;
            // unparsable JSON toasts a fixed string.
            if (!TextUtils.equals("200", userResponse.getRet())) {
                Toast.makeText(host.activity, host.activity.getResources().getString(2131820811) + userResponse.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                host.activity.onPublishSuccess(userResponse);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(host.activity, host.activity.getResources().getString(2131820990), Toast.LENGTH_SHORT).show();
        }
    }
}
