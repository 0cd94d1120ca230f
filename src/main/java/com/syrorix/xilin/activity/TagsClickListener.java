/*
 * On click, splits the meeting detail's comma-separated tags string and opens TagsShowActivity
 * with the pieces as the "tags" string-list extra; for example "a,b,c" gives [a, b, c], and the
 * trailing empty piece of "a,b," is dropped by String.split.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

class TagsClickListener implements View.OnClickListener {
    final MeetingRecordDetailCallback holder;

    TagsClickListener(MeetingRecordDetailCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View p) {
        ArrayList<String> tags = new ArrayList<>();
        String[] mTags = holder.activity.meetingDetail.getData().getTags().split(",");
        for (String s : mTags) {
            tags.add(s);
        }
        Intent intent = new Intent(holder.activity, TagsShowActivity.class);
        intent.putStringArrayListExtra("tags", tags);
        holder.activity.startActivity(intent);
    }
}
