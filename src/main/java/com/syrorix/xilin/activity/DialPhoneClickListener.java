/*
 * Opens the phone dialer prefilled with the phone number of the user reached through the owner
 * callback's activity. If starting the dial intent throws a runtime exception, it shows a short
 * toast instead.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class DialPhoneClickListener implements View.OnClickListener {
    final OtherPersonInfoCallback owner;

    DialPhoneClickListener(OtherPersonInfoCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + owner.activity.owner.getUser().getPhoneNumber()));
            v.getContext().startActivity(intent);
        } catch (RuntimeException e) {
            Toast.makeText(owner.activity, "未找到拨号软件", Toast.LENGTH_SHORT).show();
        }
    }
}
