/*
 * Sends the payment SDK's log output to Android's Log.
 */
package com.syrorix.xilin.activity;

import android.util.Log;

import com.tencent.mm.opensdk.utils.ILog;

class PayLogger implements ILog {
    final PayActivity activity;

    PayLogger(PayActivity payActivity) {
        this.activity = payActivity;
    }

    @Override
    public void d(String tag, String message) {
        // Every level, including e and w, logs at debug level under the SDK tag with "nfnf:" in
        // front. For example, tag "Pay" becomes "nfnf:Pay". The activity field is not read here.
        Log.d("nfnf:" + tag, message);
    }

    @Override
    public void e(String tag, String message) {
        Log.d("nfnf:" + tag, message);
    }

    @Override
    public void i(String tag, String message) {
        Log.d("nfnf:" + tag, message);
    }

    @Override
    public void v(String tag, String message) {
        Log.d("nfnf:" + tag, message);
    }

    @Override
    public void w(String tag, String message) {
        Log.d("nfnf:" + tag, message);
    }
}
