/*
 * Updates DynamicQRcodeActivity's QR code, face and vehicle panels when either of two broadcast
 * actions arrives. For CONFIRM_INFORMATION_CHANGE it checks the User singleton. With an id number
 * it hides the activation tip, refreshes the code and sets face and vehicle status from the owner
 * information; without one it shows the failure image and the set-up prompts. In both cases it
 * then reloads the user detail. For NOTIFICATION_INFORMATION_UNREGIST it marks the code and both
 * features as expired and disables both buttons.
 */
package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.User;

class QrcodeStateReceiver extends BroadcastReceiver {
    final DynamicQRcodeActivity activity;

    QrcodeStateReceiver(DynamicQRcodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("android.intent.action.CONFIRM_INFORMATION_CHANGE".equals(intent.getAction())) {
            if (!TextUtils.isEmpty(User.getInstance().getIdnumber())) {//身份验证完成 出现二维码
                activity.activateQrcodeTips.setVisibility(View.GONE);
                activity.refreshQrcode(0x01);
                // Vehicle status: null owner information and an empty vehicle list both show the
                // set-up prompt, while one or more vehicles show it as enabled.
                if (User.getInstance().getOwnerInformation() == null) {
                    activity.registCar.setText("立即设置");
                    activity.registCarTipsDes.setText("如果您有汽车,请登记车辆信息,登记后可以车牌识别进小区。具体进门要求请参照小区物业管理规定。");
                } else {
                    if (User.getInstance().getOwnerInformation().getVehicles().size() <= 0) {
                        activity.registCar.setText("立即设置");
                        activity.registCarTipsDes.setText("如果您有汽车,请登记车辆信息,登记后可以车牌识别进小区。具体进门要求请参照小区物业管理规定。");
                    } else {
                        activity.registCar.setText("已启用");
                        activity.registCarTipsDes.setText("已登记车辆信息，可以车牌识别进入小区，具体进门要求请参照小区物业管理规定。");
                    }
                }
                // Face status is decided on its own: null owner information or an empty face value
                // shows the set-up prompt, and any other face value shows it as enabled.
                if (User.getInstance().getOwnerInformation() == null) {
                    activity.registFace.setText("立即设置");
                    activity.registFaceTipsDes.setText("您可以拍摄或者上传您的人脸照片,从此刷脸开门,方便快捷,进入小区无干扰。");
                } else {
                    if (TextUtils.isEmpty(User.getInstance().getOwnerInformation().getFace())) {
                        activity.registFace.setText("立即设置");
                        activity.registFaceTipsDes.setText("您可以拍摄或者上传您的人脸照片,从此刷脸开门,方便快捷,进入小区无干扰。");
                    } else {
                        activity.registFace.setText("已启用");
                        activity.registFaceTipsDes.setText("在小区出入口抬头看一眼摄像头，门就开啦");
                    }
                }
            } else {
                activity.activateQrcodeTips.setVisibility(View.VISIBLE);
                activity.dynamicQrcodeImg.setImageResource(R.drawable.qrcode_failure);
                activity.contentContainer.setVisibility(View.VISIBLE);
                activity.registFace.setText("立即设置");
                activity.registCar.setText("立即设置");
                activity.registFaceTipsDes.setText("您可以拍摄或者上传您的人脸照片,从此刷脸开门,方便快捷,进入小区无干扰。");
                activity.registCarTipsDes.setText("如果您有汽车,请登记车辆信息,登记后可以车牌识别进小区。具体进门要求请参照小区物业管理规定。");
            }
            // This runs whether or not an id number is present, after the panels have been set.
            activity.loadUserDetail();
        } else if ("android.intent.action.NOTIFICATION_INFORMATION_UNREGIST".equals(intent.getAction())) {//身份信息失效
            activity.activateQrcodeTips.setText("二维码已失效");
            activity.activateQrcodeTips.setVisibility(View.VISIBLE);
            activity.dynamicQrcodeImg.setImageResource(R.drawable.qrcode_failure);
            activity.qrcodeTipsDetail.setVisibility(View.VISIBLE);
            activity.stateImg.setImageResource(R.drawable.qrcode_unverified);
            activity.registCar.setText("已失效");
            activity.registFace.setText("已失效");
            // Nothing in this receiver calls setEnabled(true), so a later confirm broadcast
            // changes the labels but leaves both buttons disabled.
            activity.registFace.setEnabled(false);
            activity.registCar.setEnabled(false);
        }
    }
}
