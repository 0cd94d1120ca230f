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

/**
 * Handles the reply to a seal application. On success it sends REFRESH_SEAL_APPLY, then opens the
 * detail of the new application and finishes this screen.
 */
class SealApplyCallback extends z {
    final SealApplyClickListener holder;
    SealApplyCallback(SealApplyClickListener h) {
        holder=h;
    }
    @Override
    public void a(int statusCode, e_2[] headers, String res) {
        Log.d("nfnf", res);
        try {

            ComplaintResponse response = new ComplaintResponse(res);
            if (!TextUtils.equals("200", response.getRet())) {
                Toast.makeText(holder.activity, holder.activity.getResources().getString(2131820811) + response.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                Intent intent1 = new Intent("android.intent.action.REFRESH_SEAL_APPLY");
                b_2.a(holder.activity).a(intent1);
                Intent intent = new Intent(holder.activity, SealApplyDetailActivity.class);
                // The id returned by the server identifies the new application on the detail
                // screen.
                intent.putExtra("id", response.getId());
                holder.activity.startActivity(intent);
                holder.activity.finish();

            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(holder.activity, holder.activity.getResources().getString(R.string.获取失败), Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void i() {
        super.i();
        holder.activity.dismissProgress();
        // The title's right button is enabled again together with dismissing the progress.
        holder.activity.title.setRightTextViewEnable(true);
    }

    @Override
    public void j() {
        super.j();
        // The progress shown here is dismissed in i().
        holder.activity.showProgress("正在发布");
    }

    @Override
    public void a(int statusCode, e_2[] headers, String res, Throwable t){
        Toast.makeText(holder.activity, holder.activity.getResources().getString(R.string.网络异常), Toast.LENGTH_SHORT).show();
    }
}
