/*
 * Click handler built by the meeting record detail callback that opens the other-person index
 * screen for the meeting's user, passing that user's id.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class OtherPersonIndexClickListener
    implements android.view.View.OnClickListener
{

    final MeetingRecordDetailCallback handler;

    OtherPersonIndexClickListener(MeetingRecordDetailCallback meetingrecorddetailcallback)
    {
        handler = meetingrecorddetailcallback;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(handler.activity, OtherPersonIndexActivity.class);
        // The id is read at click time, so meetingDetail, its data and its user must be non-null
        // by then.
        intent.putExtra("id", handler.activity.meetingDetail.getData().getUser().getId());
        handler.activity.startActivity(intent);
    }
}
