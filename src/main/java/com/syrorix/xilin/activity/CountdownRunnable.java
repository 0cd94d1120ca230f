/*
 * Counts the verify-code button down once per second by reposting itself through the activity's
 * handler, and at zero re-enables the button and resets the count.
 */
package com.syrorix.xilin.activity;

class CountdownRunnable implements Runnable {
    final ResetPasswordActivity activity;

    CountdownRunnable(ResetPasswordActivity registActivity) {
        activity = registActivity;
    }

    @Override
    public void run() {
        activity.countdownSeconds--;
        if (activity.countdownSeconds == 0) {
            activity.getVerifyCode.setEnabled(true);
            activity.getVerifyCode.setText("获取验证码");
            // Restoring 60 lets the next press start a full countdown again, and not reposting on
            // this branch is what ends the loop.
            activity.countdownSeconds = 60;
        } else {
            activity.getVerifyCode.setText("重新获取" + activity.countdownSeconds);
            activity.handler.postDelayed(this, 1000);
        }
    }
}
