/*
 * Goes back to the address list: it starts AddressListActivity and then finishes
 * HomePeopleListActivity, so the people list is removed from the back stack.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class HomePeopleListClickListener implements View.OnClickListener {
    final HomePeopleListActivity activity;
    HomePeopleListClickListener(final HomePeopleListActivity HomePeopleListActivity){
            activity=HomePeopleListActivity;
    }
    @Override
    public void onClick(View v) {
        Intent intent=new Intent(activity,AddressListActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
