/*
 * Opens the system dialer pre-filled with the phone number of the help message's user, taken from
 * the order held by the owning callback's activity. If that fails, it shows a toast instead.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class DialClickListener implements View.OnClickListener {
    final ResponseOrderDetailCallback owner;

    DialClickListener(ResponseOrderDetailCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Any exception lands in the catch and becomes a toast. This covers a null anywhere in the
        // getter chain as well as no activity handling ACTION_DIAL.
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + owner.activity.order.getData().getHelpMessage().getUser().getPhoneNumber()));
            owner.activity.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(owner.activity, "未找到拨号程序", Toast.LENGTH_SHORT).show();
        }
    }
}
