package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.IdResponse;

import org.json.JSONException;

import f.n.a.a.z;
import g.a.a.a.e_2;

class ApplyResultResponseHandler extends z {
    final AddInformationSecondStepActivity activity;
    final String text;

    ApplyResultResponseHandler(AddInformationSecondStepActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void a(int statusCode, e_2[] headers, String responseString, Throwable throwable) {
        Toast.makeText(activity, activity.getResources().getString(R.string.network_error) + statusCode, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void i() {
        activity.hideProgress();
        super.i();
    }

    @Override
    public void j() {
        activity.showProgress("");
        super.j();
    }

    @Override
    public void a(int statusCode, e_2[] headers, String responseString) {
        Log.d("", responseString);

        try {
            final IdResponse idResponse = new IdResponse(responseString);


            if (!TextUtils.equals("200", idResponse.getRet())) {
                Toast.makeText(activity, idResponse.getMsg(), Toast.LENGTH_SHORT).show();

            } else {
                final MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
                builder.a("");
                builder.c("");
                builder.b(new VisitorInfoDialogCallback(this, idResponse));
                builder.c(false);
                builder.c();
            }


        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.json_error), Toast.LENGTH_SHORT).show();
        }
    }
}
