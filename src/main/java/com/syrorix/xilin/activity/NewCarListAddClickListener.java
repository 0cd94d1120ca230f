/*
 * Click listener that starts the add-car screen from the new car list activity, leaving the list
 * activity open beneath it.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class NewCarListAddClickListener  implements View.OnClickListener {
    final NewCarListActivity activity;
    NewCarListAddClickListener(NewCarListActivity activity)
    {
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, AddCarsActivity.class);
        activity.startActivity(intent);
    }
}
