/*
 * Opens AddHomePersonActivity on each click, using the held HomePeopleListActivity as the
 * launching context; the intent carries no extras and no result is requested.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class AddHomePersonClickListener implements View.OnClickListener {

    final HomePeopleListActivity activity;

    AddHomePersonClickListener(HomePeopleListActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, AddHomePersonActivity.class);
        activity.startActivity(intent);
    }
}
