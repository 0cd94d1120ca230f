/*
 * Hands the selected users back to the calling screen as a "data" extra with RESULT_OK and closes.
 * The cast means the selection list must be Serializable at runtime.
 */
package com.syrorix.xilin.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import java.io.Serializable;

class GroupMemberConfirmClickListener implements View.OnClickListener {
    final GroupMemberSelectActivity activity;
    GroupMemberConfirmClickListener(GroupMemberSelectActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        // When the title bar's right text is empty, the click is ignored and the screen stays
        // open.
        if(!TextUtils.isEmpty(activity.title. rightText.getText().toString())){
            Intent intent=new Intent();
            intent.putExtra("data",(Serializable)activity.selectedUsers);
            activity.setResult(Activity.RESULT_OK,intent);
            activity.finish();
        }
    }
}
