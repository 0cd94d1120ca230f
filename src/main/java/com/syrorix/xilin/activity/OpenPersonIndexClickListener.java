/*
 * Click handler that opens another user's profile screen. It reads the user id from the detail
 * held by the response handler's activity and passes it as the "id" extra.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class OpenPersonIndexClickListener implements View.OnClickListener {
    final ServiceDetailResponseHandler holder;

    OpenPersonIndexClickListener(ServiceDetailResponseHandler holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(holder.activity, OtherPersonIndexActivity.class);
        intent.putExtra("id", holder.activity.detail.getMutualHelp().getUser().getId());
        holder.activity.startActivity(intent);
    }
}
