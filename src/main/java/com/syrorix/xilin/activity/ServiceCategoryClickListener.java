/*
 * Returns a service-category choice from ServiceCategorySelectActivity using the list that the
 * caller passed in, then closes the screen.
 */
package com.syrorix.xilin.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

import java.util.List;

/**
 * Returns the tapped entry of the list handed in through the "data" extra: its position as "id"
 * and its text as "des".
 */
class ServiceCategoryClickListener implements ItemClickListener {
    final ServiceCategorySelectActivity activity;

    ServiceCategoryClickListener(ServiceCategorySelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int pos) {
        // The list is read from the intent on every tap, and pos must be a valid index into it.
        List<?> data = (List<?>) activity.getIntent().getSerializableExtra("data");
        Intent intent = new Intent();
        // The id is the position as a string, not a value from the list; for example, the third
        // row returns "2".
        intent.putExtra("id", "" + pos);
        intent.putExtra("des", String.valueOf(data.get(pos)));
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
