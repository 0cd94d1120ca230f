/*
 * Tap handler on a responder row of MySeekHelpResponseUsersAdapter. It builds a tel: URI from the
 * responder's phone number and starts a dial intent from the tapped view's context.
 */
package com.syrorix.xilin.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.syrorix.xilin.bean.SeekHelpDetailBean;

/**
 * Opens the dialer with the phone number a responder left on their response.
 */
class ContactPhoneClickListener implements View.OnClickListener {
    final MySeekHelpResponseUsersAdapter adapter;
    final SeekHelpDetailBean.SeekHelpDetail.ResponseUserBean item;

    ContactPhoneClickListener(MySeekHelpResponseUsersAdapter adapter, SeekHelpDetailBean.SeekHelpDetail.ResponseUserBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        try {
            // ACTION_DIAL only opens the dialer with the number filled in, so it needs no call
            // permission. If no app handles it, startActivity throws ActivityNotFoundException,
            // which is caught below to show a toast.
            v.getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.getPhone())));
        } catch (Exception e) {
            Toast.makeText(v.getContext(), "未找到拨号程序", Toast.LENGTH_SHORT).show();
        }
    }
}
