/*
 * Opens AddPetsActivity in update mode for the tapped pet in PetsListActivity, looking the pet up
 * by position in the logged-in user's pet list.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.listener.ItemClickListener;

class PetItemClickListener implements ItemClickListener {
    final PetsListActivity activity;

    PetItemClickListener(PetsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent i = new Intent(activity, AddPetsActivity.class);
        i.putExtra("updateflag", 1);
        // The position indexes User.getInstance().getPets(), so the list must show pets in that
        // same order.
        i.putExtra("id", User.getInstance().getPets().get(position).getId());
        activity.startActivity(i);
    }
}
