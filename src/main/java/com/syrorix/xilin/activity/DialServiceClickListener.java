/*
 * Opens the dialer with a number taken from the owner activity's order detail: the service phone
 * when the launching intent has isServiceOrder set to true, otherwise the provider user's phone.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class DialServiceClickListener implements View.OnClickListener{
    final ServiceOrderDetailCallback owner;

    DialServiceClickListener(ServiceOrderDetailCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        try {
            if (owner.activity.getIntent().getBooleanExtra("isServiceOrder", false)) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + owner.activity.orderDetail.getData().getServicePhone()));
                owner.activity.startActivity(intent);
            } else {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + owner.activity.orderDetail.getData().getProvider().getUser().getPhone()));
                owner.activity.startActivity(intent);
            }

        }catch (Exception e){
            // Any exception in the try block, such as a missing order field or no dialer app,
            // lands here with the same toast.
            Toast.makeText(owner.activity,"未找到拨号程序",Toast.LENGTH_SHORT).show();
        }
    }
}
