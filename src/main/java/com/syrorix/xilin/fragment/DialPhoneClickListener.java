/*
 * Opens the dialer with the contact phone from the detail fragment's loaded response.
 */
package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class DialPhoneClickListener implements View.OnClickListener {
    final MySeekHelpOrderDetailFragment fragment;

    DialPhoneClickListener(MySeekHelpOrderDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        try {
            // ACTION_DIAL only fills in the number; the user still places the call, so no call
            // permission is needed.
            Intent _intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + this.fragment.response.getDetail().getContact().getPhone()));
            this.fragment.getActivity().startActivity(_intent);
        } catch (Exception e) {
            Toast.makeText(this.fragment.getActivity(), "未找到拨号程序", Toast.LENGTH_SHORT).show();
        }
    }
}
