/*
 * Runnable that calls refreshQrcode(2) on the dynamic QR code activity only while its running flag
 * is true.
 */
package com.syrorix.xilin.activity;

class QrRefreshTask implements Runnable {
    final DynamicQRcodeActivity activity;

    QrRefreshTask(DynamicQRcodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if(activity.running) {
            activity.refreshQrcode(2);
        }
    }
}
