/*
 * The one-second tick of the verify code countdown on ResetPasswordActivity; it reposts itself on
 * the activity's handler until countdownSeconds reaches 0.
 */
package com.syrorix.xilin.activity;

class ResetPasswordVerifyCodeCountdown implements Runnable {
  final ResetPasswordActivity activity;

  ResetPasswordVerifyCodeCountdown(ResetPasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    // This is a pre-decrement, so starting from 60 the first run shows 59. Reaching 0 re-enables
    // the button and resets to 60 without posting again.
    if (-- activity.countdownSeconds == 0) {
                activity.getVerifyCode.setEnabled(true);
                activity.getVerifyCode.setText("获取验证码");
                // Reset to 60 so that the next countdown starts from the same length.
                activity.countdownSeconds = 60;
            } else {
                // For example, countdownSeconds 5 becomes 4, and the button shows 重新获取4.
                activity.getVerifyCode.setText("重新获取" + activity.countdownSeconds);
                //倒计时未结束，一秒后继续
                activity.handler.postDelayed(this, 1000);
            }
  }
}
