/*
 * Opens the profile of the user attached to the shown expenditure record.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class OtherPersonOpenListener implements View.OnClickListener {
    final CaiwuDetailResponseHandler owner;

    OtherPersonOpenListener(CaiwuDetailResponseHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.activity, OtherPersonIndexActivity.class);
        // The id is read from expenditureRecord when the tap happens, so that record and its user
        // must be loaded by then.
        intent.putExtra("id", owner.activity.expenditureRecord.getRecord().getUser().getId());
        owner.activity.startActivity(intent);
    }
}
