/*
 * Loads the QR code state for DynamicQRcodeActivity and sets up the screen from it. onStart shows
 * a progress message and onFinish removes it, bracketing the request. On a reply whose ret is
 * "200", the content is shown and the state code in the User singleton's QR code state selects the
 * face label, tip texts, status image and QR image. Codes 1 to 4 each get their own setup.
 * Failures, a ret other than "200" and any exception during parsing or view updates end in a
 * toast.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.LoginResponse;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.R;
import android.view.View;

class DynamicQrcodeCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final DynamicQRcodeActivity activity;

    DynamicQrcodeCallback(DynamicQRcodeActivity dynamicQRcodeActivity) {
        this.activity = dynamicQRcodeActivity;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        Toast.makeText(this.activity, this.activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        // Hides the progress dialog shown in onStart().
        super.onFinish();
        this.activity.dismissProgress();
    }

    @Override
    public void onStart() {
        // Progress is shown before super.onStart(), pairing with the dismiss in onFinish, which
        // the library calls after either success or failure.
        this.activity.showProgress("正在加载开门信息");
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        Log.d("nfnf", responseString);
        try {
            block17: {
                LoginResponse loginResponse = new LoginResponse(responseString);
                if (!TextUtils.equals("200", loginResponse.getRet())) {
                    // The server msg is appended directly after the fail_with_reason text, with no
                    // separator.
                    Toast.makeText(this.activity, this.activity.getResources().getString(R.string.fail_with_reason) + loginResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The container is made visible as soon as ret is "200", before the state checks,
                // so it appears for every state, including codes outside 1 to 4.
                this.activity.contentContainer.setVisibility(View.VISIBLE);
                // State 1: the face label, tips and detail show pending-review text and the
                // state's message, both images switch to their pending resources, and the method
                // returns early.
                if (User.getInstance().getQRCodeState().getState() == 1) {
                    this.activity.registFace.setText("待审核");
                    this.activity.registFaceTipsDes.setText("您的人脸识别认证信息已经提交，等待物业审核。");
                    this.activity.activateQrcodeTips.setVisibility(View.VISIBLE);
                    this.activity.activateQrcodeTips.setText("待审核");
                    this.activity.qrcodeTipsDetail.setText(User.getInstance().getQRCodeState().getMsg());
                    this.activity.qrcodeTipsDetail.setVisibility(View.VISIBLE);
                    this.activity.stateImg.setImageResource(2131232024);
                    this.activity.dynamicQrcodeImg.setImageResource(2131231333);
                    this.activity.contentContainer.setVisibility(View.VISIBLE);
                    return;
                }
                // State 2: a null owner and an owner with an empty face value get the same
                // set-face prompt; only a non-empty face shows the enabled text. The null check
                // must run first so that getFace is never called on null. The tip and detail views
                // are left untouched, and this is the only branch that calls refreshQrcode.
                if (User.getInstance().getQRCodeState().getState() == 2) {
                    if (User.getInstance().getOwnerInformation() == null) {
                        this.activity.registFace.setText("立即设置");
                        this.activity.registFaceTipsDes.setText("您可以拍摄或者上传您的人脸照片,从此刷脸开门,方便快捷,进入小区无干扰。");
                    } else if (TextUtils.isEmpty(User.getInstance().getOwnerInformation().getFace())) {
                        this.activity.registFace.setText("立即设置");
                        this.activity.registFaceTipsDes.setText("您可以拍摄或者上传您的人脸照片,从此刷脸开门,方便快捷,进入小区无干扰。");
                    } else {
                        this.activity.registFace.setText("已启用");
                        this.activity.registFaceTipsDes.setText("在小区出入口抬头看一眼摄像头，门就开啦");
                    }
                    this.activity.refreshQrcode(1);
                    break block17;
                }
                // State 3 and state 4 differ only in their label texts; both show the state's
                // message and set the same status and QR images.
                if (User.getInstance().getQRCodeState().getState() == 3) {
                    this.activity.registFace.setText("未通过,去修改");
                    this.activity.registFaceTipsDes.setText("您可以拍摄或者上传您的人脸照片,从此刷脸开门,方便快捷,进入小区无干扰。");
                    this.activity.activateQrcodeTips.setVisibility(View.VISIBLE);
                    this.activity.activateQrcodeTips.setText("未通过");
                    this.activity.qrcodeTipsDetail.setText(User.getInstance().getQRCodeState().getMsg());
                    this.activity.stateImg.setImageResource(2131231332);
                    this.activity.qrcodeTipsDetail.setVisibility(View.VISIBLE);
                    this.activity.dynamicQrcodeImg.setImageResource(2131231333);
                    this.activity.contentContainer.setVisibility(View.VISIBLE);
                    break block17;
                }
                // Any code other than 1 to 4 leaves the block here with only the container made
                // visible.
                if (User.getInstance().getQRCodeState().getState() != 4) break block17;
                this.activity.registFace.setText("已失效");
                this.activity.registFaceTipsDes.setText("您可以拍摄或者上传您的人脸照片,从此刷脸开门,方便快捷,进入小区无干扰。");
                this.activity.activateQrcodeTips.setVisibility(View.VISIBLE);
                this.activity.activateQrcodeTips.setText("已失效");
                this.activity.qrcodeTipsDetail.setText(User.getInstance().getQRCodeState().getMsg());
                this.activity.stateImg.setImageResource(2131231332);
                this.activity.qrcodeTipsDetail.setVisibility(View.VISIBLE);
                this.activity.dynamicQrcodeImg.setImageResource(2131231333);
                this.activity.contentContainer.setVisibility(View.VISIBLE);
            }
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
            return;
        }
    }
}
