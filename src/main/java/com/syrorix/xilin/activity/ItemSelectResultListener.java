/*
 * When a row is tapped, closes the holder's activity and returns the tapped row index as the
 * "position" extra with RESULT_OK.
 */
package com.syrorix.xilin.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

class ItemSelectResultListener implements ItemClickListener{
    final IdentitySelectRefreshHandler holder;

    ItemSelectResultListener(IdentitySelectRefreshHandler holder) {
        this.holder = holder;
    }

    @Override
    public void onItemClick(View v, int position) {
        Intent intent = new Intent();
        intent.putExtra("position",position);
        holder.activity.setResult(Activity.RESULT_OK,intent);
        holder.activity.finish();
    }
}
