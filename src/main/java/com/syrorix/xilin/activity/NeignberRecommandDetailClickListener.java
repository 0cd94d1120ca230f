/*
 * Opens a user's profile from a recommendation detail: the click reads the user id from the loaded
 * contactInfo and passes it as the "id" extra to OtherPersonIndexActivity.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class NeignberRecommandDetailClickListener implements View.OnClickListener {
    final NeignberRecommandDetailActivity activity;
    NeignberRecommandDetailClickListener(final NeignberRecommandDetailActivity NeignberRecommandDetailActivity){
            activity=NeignberRecommandDetailActivity;
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, OtherPersonIndexActivity.class);
        // contactInfo and its nested user must be loaded before the click, since the id is read
        // through them at that moment.
        intent.putExtra("id", activity.contactInfo.getContactInfo().getUser().getId());
        activity.startActivity(intent);

    }
}
