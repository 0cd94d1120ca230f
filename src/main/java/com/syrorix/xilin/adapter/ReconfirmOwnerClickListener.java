/*
 * Starts ReconfirmToBeOwnerActivity from the clicked view's context, using an intent that carries
 * no extras.
 */
package com.syrorix.xilin.adapter;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.ReconfirmToBeOwnerActivity;

class ReconfirmOwnerClickListener implements View.OnClickListener {
    final HomePeopleListAdapter adapter;

    ReconfirmOwnerClickListener(HomePeopleListAdapter adapter) {
        this.adapter = adapter;
    }

    public void onClick(View v) {
        Intent intent = new Intent(v.getContext(), ReconfirmToBeOwnerActivity.class);
        v.getContext().startActivity(intent);
    }
}
