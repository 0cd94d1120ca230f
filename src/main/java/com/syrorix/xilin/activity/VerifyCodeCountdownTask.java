/*
 * One tick of the verify code countdown. Each run decrements countdownSeconds, shows the remaining
 * seconds on the button and reposts itself one second later. Reaching zero re-enables the button,
 * restores its label and resets the counter to 60, so a countdown that starts at 60 runs 60 times.
 */
package com.syrorix.xilin.activity;

class VerifyCodeCountdownTask implements Runnable {
    final NewPhoneNumCheckActivity activity;
    VerifyCodeCountdownTask(NewPhoneNumCheckActivity activity)
    {
        this.activity=activity;
    }
    @Override
    public void run() {
        if (--activity.countdownSeconds == 0) {
            activity.getVerifyCode.setEnabled(true);
                    activity.getVerifyCode.setText("获取验证码");
                    activity.countdownSeconds = 60;
        } else {
            activity.getVerifyCode.setText("重新获取" + activity.countdownSeconds);
                   activity. handler.postDelayed(this, 1000);
        }
    }
}
