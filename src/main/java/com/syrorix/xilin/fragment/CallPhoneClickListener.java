/*
 * Opens the system dialer with the publisher's phone number filled in, taking the number from the
 * detail response held by the callback's fragment. A short toast appears if the dial intent cannot
 * be started or the number lookup throws.
 */
package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class CallPhoneClickListener implements View.OnClickListener {
    final MySeekHelpOrderDetailCallback callback;

    CallPhoneClickListener(MySeekHelpOrderDetailCallback callback) {
        this.callback = callback;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        try {
            // ACTION_DIAL only fills the number into the dialer and the user still places the
            // call, so no call permission is needed.
            Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + this.callback.fragment.response.getData().getPublisher().getPhone()));
            this.callback.fragment.getActivity().startActivity(intent);
        } catch (Exception e) {
            // Any exception lands here, so a null response, data or publisher along the lookup
            // chain also shows this same toast.
            Toast.makeText(this.callback.fragment.getActivity(), "未找到拨号程序", Toast.LENGTH_SHORT).show();
        }
    }
}
