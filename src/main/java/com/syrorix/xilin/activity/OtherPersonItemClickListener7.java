/*
 * Opens OtherPersonIndexActivity for the tapped user in the list loaded by
 * UserListResponseHandler, passing that user's id.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

class OtherPersonItemClickListener7 implements ItemClickListener {
    final UserListResponseHandler outer;

    OtherPersonItemClickListener7(UserListResponseHandler userListResponseHandler) {
        this.outer = userListResponseHandler;
    }

    @Override
    public void onItemClick(View view, int i) {
        Intent intent = new Intent(this.outer.activity, OtherPersonIndexActivity.class);
        // i must be a valid index into userData's list at click time, or get throws
        // IndexOutOfBoundsException.
        intent.putExtra("id", this.outer.activity.userData.getList().get(i).getUserId());
        this.outer.activity.startActivity(intent);
    }
}
