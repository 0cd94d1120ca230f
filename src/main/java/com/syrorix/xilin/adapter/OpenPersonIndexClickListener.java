/*
 * Opens another person's profile screen when a view is clicked. It builds an intent for
 * OtherPersonIndexActivity and passes the user id of the location's user under the key id.
 */
package com.syrorix.xilin.adapter;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.OtherPersonIndexActivity;
import com.syrorix.xilin.bean.LocationItem;

class OpenPersonIndexClickListener implements View.OnClickListener {
    final YeweihuiTousujianyiDetailAdapter adapter;
    final LocationItem person;

    OpenPersonIndexClickListener(YeweihuiTousujianyiDetailAdapter adapter, LocationItem person) {
        this.adapter = adapter;
        this.person = person;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(v.getContext(), OtherPersonIndexActivity.class);
        // Reads the id through person.getLocation().getUser() at click time, so that chain
        // reflects the item's state at the tap, not at construction.
        intent.putExtra("id", person.getLocation().getUser().getId());
        v.getContext().startActivity(intent);
    }
}
