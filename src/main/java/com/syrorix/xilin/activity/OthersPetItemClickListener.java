/*
 * Opens OthersPetsDetailActivity for the tapped pet. The pet is read from the "pets" list extra
 * that started OthersPetsListActivity, not from an adapter.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

import java.io.Serializable;
import java.util.List;

class OthersPetItemClickListener implements ItemClickListener {
    final OthersPetsListActivity activity;

    OthersPetItemClickListener(OthersPetsListActivity owner){
        activity = owner;
    }

    @Override
    public void onItemClick(View view, int index) {
        // The "pets" extra must be present; if it is missing, the list is null and get() throws
        // NullPointerException.
        Intent intent = new Intent(activity, OthersPetsDetailActivity.class);
        // index must follow the order of the "pets" extra list. The item is passed on unchanged as
        // a Serializable.
        intent.putExtra("pet", (Serializable) ((List)activity.getIntent().getSerializableExtra("pets")).get(index));
        activity.startActivity(intent);
    }
}
