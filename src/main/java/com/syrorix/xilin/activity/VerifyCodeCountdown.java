/*
 * Counts down the verification-code button by one each run, reposting itself on mainHandler every
 * second until the count hits zero.
 */
package com.syrorix.xilin.activity;

class VerifyCodeCountdown implements Runnable {

    final ValidateBankCardPhoneActivity activity;

    VerifyCodeCountdown(ValidateBankCardPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // For example, with countdownSeconds at 2, this run shows "重新获取1" and reposts. The next
        // run reaches 0, enables the button again and resets the count to 60 for the next request.
        --activity.countdownSeconds;
        if (activity.countdownSeconds == 0) {
            activity.getVerifyCode.setEnabled(true);
            activity.getVerifyCode.setText("获取验证码");
            activity.countdownSeconds = 60;
        } else {
            activity.getVerifyCode.setText("重新获取" + activity.countdownSeconds);
            activity.mainHandler.postDelayed(this, 1000L);
        }
    }
}
