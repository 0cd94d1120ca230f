/*
 * Turns a uuid reply into a dynamic QR code on DynamicQRcodeActivity and schedules the activity's
 * qrcodeRunnable to run later. Type 1 shows a progress dialog for the duration of the request;
 * other types run without one. Nothing is drawn unless ret is "200" and the user's QR code state
 * is 2.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.QrCodeResponse;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.util.AppUtils;

import org.json.JSONException;

class QrCodeHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final DynamicQRcodeActivity activity;
    final int type;

    QrCodeHandler(DynamicQRcodeActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onFailure(int i, cz.msebera.android.httpclient.Header[] headers, String s, Throwable throwable) {
        Toast.makeText(activity, activity.getResources().getString(R.string.net_error) + i, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (type == 1) {
            activity.hideProgress();
        }
    }

    @Override
    public void onStart() {
        if (type == 1) activity.showProgress("正在生成二维码");
        super.onStart();
    }

    @Override
    public void onSuccess(int i, cz.msebera.android.httpclient.Header[] headers, String s) {
        Log.d("nfnf", "uuid:" + s);
        try {
            QrCodeResponse response = new QrCodeResponse(s);
            if (!TextUtils.equals("200", response.getRet())) {
                Toast.makeText(activity, activity.getResources().getString(R.string.server_error) + response.getMsg(), Toast.LENGTH_SHORT).show();
            } else {

                if (User.getInstance().getQRCodeState().getState() == 2) {
                    // The content is "2", the digit count of the user id, the id, then the uuid;
                    // e.g. id 345 and uuid "ab" give "23345ab".
                    String content = "2" + ("" + User.getInstance().getId()).length() + User.getInstance().getId() + response.getUuid();
                    // The bitmap is 200 dp square, converted to pixels for the current screen.
                    activity.dynamicQrcodeImg.setImageBitmap(AppUtils.createQrCode(content, AppUtils.dpToPx(activity, 200), AppUtils.dpToPx(activity, 200)));
                    activity.contentContainer.setVisibility(View.VISIBLE);
                    // 4 * 60 * 1000 ms is 240000 ms, four minutes; the runnable is only posted
                    // when a code was shown.
                    activity.handler.postDelayed(activity.qrcodeRunnable, 4 * 60 * 1000);
                }
            }


        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.json_error), Toast.LENGTH_SHORT).show();
        }
    }
}
