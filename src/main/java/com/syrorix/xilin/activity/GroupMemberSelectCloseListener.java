/*
 * Click listener that finishes the GroupMemberSelectActivity it was created with, closing that
 * screen.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class GroupMemberSelectCloseListener implements View.OnClickListener {
    final GroupMemberSelectActivity activity;
    GroupMemberSelectCloseListener(GroupMemberSelectActivity a){
        activity=a;
    }
    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
