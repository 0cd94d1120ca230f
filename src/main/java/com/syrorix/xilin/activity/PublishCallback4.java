package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.IdResponse;

import org.json.JSONException;

/**
 * Handles the publish response for PublishClickListener3's activity.
 */
class PublishCallback4 extends f.n.a.a.z {
    final PublishClickListener3 owner;

    PublishCallback4(PublishClickListener3 ower){
        super();
        this.owner = ower;
    }

    @Override
    public void a(int statusCode, g.a.a.a.e_2[] headers, String responseString, Throwable throwable) {
        Toast.makeText(owner.activity, owner.activity.getResources().getString(R.string.tipNoConnection), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void i() {
        super.i();
        owner.activity.dismissProgress();
        // Re-enables the title's right button. This class does not disable it.
        owner.activity.title.setRightTextViewEnable(true);
    }

    @Override
    public void j() {
        super.j();
        owner.activity.showProgress("正在发布");
    }

    @Override
    public void a(int statusCode, g.a.a.a.e_2[] headers, String responseString) {
        Log.d("nfnf", responseString);
        try{
            IdResponse idResponse = new IdResponse(responseString);
            // A non-"200" ret keeps the screen open with its content, so the user can publish
            // again.
            if(!TextUtils.equals("200", idResponse.getRet())) {
                Toast.makeText(owner.activity, owner.activity.getResources().getString(R.string.errorHead) + idResponse.getMsg(), Toast.LENGTH_SHORT).show();
            }else{//成功
                // On success the order is: send the PUBLISHED_MESSAGE intent, close the screen,
                // then show the toast.
                Intent intent = new Intent("android.intent.action.PUBLISHED_MESSAGE");
                b.m.a.b_2.a(owner.activity).a(intent);
                owner.activity.finish();
                Toast.makeText(owner.activity, "发布成功！", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(owner.activity, owner.activity.getResources().getString(R.string.strangeError), Toast.LENGTH_SHORT).show();
        }
    }
}
