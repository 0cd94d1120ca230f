package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.IdResponse;

import org.json.JSONException;

class FabuCallback extends f.n.a.a.z {
    final FabuWuyeBaoxiuClickListener holder;

    FabuCallback(final FabuWuyeBaoxiuClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void a(final int n, final g.a.a.a.e_2[] array, final String str, final Throwable t) {
        Toast.makeText(this.holder.activity, this.holder.activity.getResources().getString(2131820991), 0).show();
    }

    @Override
    public void i() {
        super.i();
        this.holder.activity.dismissProgress();
        // The publish button in the title is enabled again here after progress is dismissed.
        this.holder.activity.title.setRightTextViewEnable(true);
    }

    @Override
    public void j() {
        // Here super.j() runs before the progress dialog is shown.
        super.j();
        this.holder.activity.showProgress("正在发布");
    }

    @Override
    public void a(final int n, final g.a.a.a.e_2[] array, final String str) {
        Log.d("nfnf", str);
        try {
            final IdResponse idResponse = new IdResponse(str);
            if (!TextUtils.equals("200", idResponse.getRet())) {
                Toast.makeText(this.holder.activity, this.holder.activity.getResources().getString(2131820811) + idResponse.getMsg(), 0).show();
            }
            else {
                final Intent intent = new Intent("android.intent.action.REFRESH_YEWEIHUI_TOUSUJIANYI");
                // cid 1 is sent as-is in the refresh broadcast; receivers decide what it selects.
                intent.putExtra("cid", 1);
                b.m.a.b_2.a(this.holder.activity).a(intent);
                // finish() only requests closing, so the toast below still appears.
                this.holder.activity.finish();
                Toast.makeText(this.holder.activity, "发布成功！", 0).show();
            }
        }
        catch (JSONException ex) {
            // Reply that is not valid JSON gets the parse-error toast; the screen stays open.
            ex.printStackTrace();
            Toast.makeText(this.holder.activity, this.holder.activity.getResources().getString(2131820990), 0).show();
        }
    }
}
