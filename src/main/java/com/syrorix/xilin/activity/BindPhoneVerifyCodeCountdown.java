/*
 * Runnable that counts down the verify-code button on BindPhoneActivity. Each run changes the
 * shared countdownSeconds field and the button text, and while time remains it reposts itself on
 * activity.handler one second later, so it ticks once a second until the count reaches zero.
 */
package com.syrorix.xilin.activity;

class BindPhoneVerifyCodeCountdown implements Runnable {
    final BindPhoneActivity activity;

    BindPhoneVerifyCodeCountdown(BindPhoneActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void run() {
        // Pre-decrement: from 60 the button first shows 59. At 0 it is re-enabled and reset to 60
        // without reposting.
        if (--activity.countdownSeconds == 0) {
            activity.getVerifyCode.setEnabled(true);
            activity.getVerifyCode.setText("获取验证码");
            activity.countdownSeconds = 60;
        } else {
            activity.getVerifyCode.setText("重新获取" + activity.countdownSeconds);
            activity.handler.postDelayed(this, 1000);
        }
    }
}
