/*
 * Drives the verify-code button's countdown on NewRegistActivity. Each run lowers the shared
 * countdownSeconds, then either relabels the button and posts itself again on activity.handler, or
 * re-enables the button and stops. Nothing here disables the button or makes the first post, so
 * the countdown begins only when this runnable is first posted.
 */
package com.syrorix.xilin.activity;

/**
 * One tick of the verify-code countdown, posted again every 1000 ms on activity.handler.
 */
class NewRegistVerifyCodeCountdown implements Runnable {
    final NewRegistActivity activity;

    NewRegistVerifyCodeCountdown(NewRegistActivity newRegistActivity) {
        activity = newRegistActivity;
    }

    @Override
    public void run() {
        NewRegistActivity newRegistActivity = activity;
        // The decrement comes first, so starting at 60 the button reads "重新获取59". At 0 posting
        // stops, the button is enabled again and the count resets to 60.
        newRegistActivity.countdownSeconds = newRegistActivity.countdownSeconds - 1;
        if (activity.countdownSeconds == 0) {
            activity.getVerifyCode.setEnabled(true);
            activity.getVerifyCode.setText("获取验证码");
            activity.countdownSeconds = 60;
            return;
        }
        activity.getVerifyCode.setText("重新获取" + activity.countdownSeconds);
        // The same instance is posted again, which keeps a single chain of ticks; a second
        // instance posted alongside would lower the count twice per second.
        activity.handler.postDelayed(this, 1000);
    }
}
