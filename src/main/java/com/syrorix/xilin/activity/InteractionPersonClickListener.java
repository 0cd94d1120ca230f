/*
 * Opens OtherPersonIndexActivity for the user attached to the shown message, passing that user's
 * id as "id"; when the id is 0, a click does nothing.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class InteractionPersonClickListener implements View.OnClickListener {
    final PoliceAndPeopleInteractionDetailActivity activity;

    InteractionPersonClickListener(PoliceAndPeopleInteractionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if(activity.messageDetail.getMessage().getUser().getUserId() != 0) {
            Intent intent = new Intent(activity, OtherPersonIndexActivity.class);
            intent.putExtra("id", activity.messageDetail.getMessage().getUser().getUserId());
            activity.startActivity(intent);
        }
    }
}
