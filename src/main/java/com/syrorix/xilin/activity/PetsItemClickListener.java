/*
 * Opens the pet editor for the tapped list row. It marks the launch as an update and passes the
 * selected pet's id.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.listener.ItemClickListener;

class PetsItemClickListener implements ItemClickListener {
    final PetsRefreshListener owner;

    PetsItemClickListener(PetsRefreshListener petsRefreshListener) {
        this.owner = petsRefreshListener;
    }

    @Override
    public void onItemClick(View view, int i) {
        Intent intent = new Intent(this.owner.activity, AddPetsActivity.class);
        intent.putExtra("updateflag", 1);
        // The row position i indexes the current user's pets list directly, so the adapter must
        // show pets in that same order.
        intent.putExtra("id", User.getInstance().getPets().get(i).getId());
        this.owner.activity.startActivity(intent);
    }
}
