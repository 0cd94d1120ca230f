package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.IdResponse;

import f.n.a.a.z;
import g.a.a.a.e_2;

import org.json.JSONException;

/**
 * Handles the reply to a complaint-handling submission made through holder. Every screen update
 * goes to holder.owner.outer.activity.
 */
class ComplaintHandleCallback extends z {

    final TousuSubmitCallback holder;
    ComplaintHandleCallback(TousuSubmitCallback holder){
        this.holder=holder;
    }

    /**
     * A request failure only shows a fixed resource string and nothing is retried.
     */
    @Override
    public void a(int statusCode, e_2[] headers, String responseString, Throwable throwable) {
        Toast.makeText(holder.owner.outer.activity, holder.owner.outer.activity.getResources().getString(2131820991), Toast.LENGTH_SHORT).show();

    }

    /**
     * Hides the progress shown in j() and turns the title's right button back on, so the user can
     * submit again.
     */
    @Override
    public void i() {
        super.i();
        holder.owner.outer.activity.dismissProgress();
        holder.owner.outer.activity.title.setRightTextViewEnable(true);

    }

    @Override
    public void j() {
        super.j();
        holder.owner.outer.activity.showProgress("正在发布");

    }

    @Override
    public void a(int statusCode, e_2[] headers, String responseString) {
        Log.d("nfnf", responseString);
        try {
            IdResponse login = new IdResponse(responseString);
            // Ret is compared as a string. A null or non-"200" ret counts as a refusal, and its
            // msg is appended to a prefix string.
            if (!TextUtils.equals("200", login.getRet())) {

                Toast.makeText(holder.owner.outer.activity, holder.owner.outer.activity.getResources().getString(2131820811) + login.getMsg(), Toast.LENGTH_SHORT).show();

            } else {
                // The first refresh intent carries cid 1 and the current id, which is 0 when the
                // screen got none. The second intent has no extras.
                Intent complaintList=new Intent("android.intent.action.REFRESH_YEWEIHUI_CHULI_TOUSUJIANYI");
                complaintList.putExtra("cid",1);
                complaintList.putExtra("id", holder.owner.outer.activity.getIntent().getIntExtra("id",0));
                b.m.a.b_2.a(holder.owner.outer.activity).a(complaintList);

                Intent complaintStep1=new Intent("android.intent.action.REFRESH_YEWEIHUI_CHULI_TOUSUJIANYI");
                b.m.a.b_2.a(holder.owner.outer.activity).a(complaintStep1);
                // finish() runs only after both intents have been sent.
                holder.owner.outer.activity.finish();
                Toast.makeText(holder.owner.outer.activity, "处理完成！", Toast.LENGTH_SHORT).show();


            }

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(holder.owner.outer.activity, holder.owner.outer.activity.getResources().getString(2131820990), Toast.LENGTH_SHORT).show();

        }

    }
}
