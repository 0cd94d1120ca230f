package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.ComplaintResponse;

import org.json.JSONException;

import b.m.a.b_2;
import f.n.a.a.z;
import g.a.a.a.e_2;

class SealApplyResponseHandler extends z {
    final SealApplyUploadCallback owner;

    SealApplyResponseHandler(SealApplyUploadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void a(int statusCode, e_2[] headers, String responseString, Throwable throwable) {
        Toast.makeText(owner.outer.parent.activity, owner.outer.parent.activity.getResources().getString(R.string.network_error), Toast.LENGTH_SHORT).show();
    }


    @Override
    public void i() {
        super.i();
        owner.outer.parent.activity.hideProgress();
        owner.outer.parent.activity.title.setRightTextViewEnable(true);
    }

    @Override
    public void j() {
        super.j();
        owner.outer.parent.activity.showProgress("");
    }

    @Override
    public void a(int statusCode, e_2[] headers, String responseString) {
        Log.d("", responseString);

        try {
            ComplaintResponse response = new ComplaintResponse(responseString);

            if (!TextUtils.equals("200", response.getRet())) {
                Toast.makeText(owner.outer.parent.activity, owner.outer.parent.activity.getResources().getString(R.string.internal_error) + response.getMsg(), Toast.LENGTH_SHORT).show();

            } else {
                Intent intent = new Intent("android.intent.action.REFRESH_SEAL_APPLY");
                b_2.a(owner.outer.parent.activity).a(intent);
                Intent intent2 = new Intent(owner.outer.parent.activity, SealApplyDetailActivity.class);
                intent2.putExtra("", response.getId());
                owner.outer.parent.activity.startActivity(intent2);
                owner.outer.parent.activity.finish();
            }

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(owner.outer.parent.activity, owner.outer.parent.activity.getResources().getString(R.string.json_error), Toast.LENGTH_SHORT).show();
        }
    }
}
