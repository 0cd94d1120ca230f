/*
 * Click handler that opens OtherPersonIndexActivity for the user behind a shared location item,
 * passing that user's id as the "id" extra.
 */
package com.syrorix.xilin.adapter;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.OtherPersonIndexActivity;
import com.syrorix.xilin.bean.LocationItem;

class PersonIndexClickListener implements View.OnClickListener {
    final SharedMessageDetailAdapter adapter;
    final LocationItem message;

    PersonIndexClickListener(SharedMessageDetailAdapter adapter, LocationItem message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(view.getContext(), OtherPersonIndexActivity.class);
        // Needs the item's location and its user to be present when clicked, since both are
        // dereferenced here.
        intent.putExtra("id", message.getLocation().getUser().getId());
        view.getContext().startActivity(intent);
    }
}
