/*
 * Click handler that opens AddPetsActivity, using the PetsListActivity passed in as both the
 * context and the launcher.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class AddPetsClickListener implements View.OnClickListener {
    final PetsListActivity activity;

    AddPetsClickListener(PetsListActivity petsListActivity) {
        this.activity = petsListActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, AddPetsActivity.class));
    }
}
