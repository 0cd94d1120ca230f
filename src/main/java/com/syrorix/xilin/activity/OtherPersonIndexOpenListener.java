/*
 * Click handler built by the vote detail callback that opens the other-person index screen for the
 * vote's creator, passing the creator's id.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class OtherPersonIndexOpenListener
    implements View.OnClickListener
{

    final ToupiaoDetailCallback handler;

    OtherPersonIndexOpenListener(ToupiaoDetailCallback toupiaodetailcallback)
    {
        handler = toupiaodetailcallback;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(handler.activity, OtherPersonIndexActivity.class);
        // voteDetail, its data and its creator must be set before a click, because they are read
        // here.
        intent.putExtra("id", handler.activity.voteDetail.getData().getCreator().getId());
        handler.activity.startActivity(intent);
    }
}
