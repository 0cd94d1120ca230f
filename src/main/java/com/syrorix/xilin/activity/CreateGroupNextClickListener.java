/*
 * Checks that a group name was entered in CreateGroupActivity, then opens
 * GroupMemberSelectActivity for a result. It passes the selected members and the creator list as
 * preselected users.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import java.io.Serializable;

class CreateGroupNextClickListener implements View.OnClickListener {
    final CreateGroupActivity activity;

    CreateGroupNextClickListener(CreateGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // An empty name stops here with a toast, so member selection never opens without a name.
        if (TextUtils.isEmpty(activity.groupName.getText().toString())) {
            Toast.makeText(activity, "请输入群名称！", Toast.LENGTH_SHORT).show();
            return;
        }

        Intent intent = new Intent(activity, GroupMemberSelectActivity.class);
        intent.putExtra("selectusers", (Serializable) activity.selectedMembers);
        intent.putExtra("preSelectusers", (Serializable) activity.creatorList);
        // isOwner is false only for selectedLimitPosition 0; position 1 or any other value gives
        // true.
        intent.putExtra("isOwner", activity.selectedLimitPosition == 0 ? false : true);
        intent.putExtra("title", "选择群成员");
        // The picked members return to CreateGroupActivity's onActivityResult under
        // REQUEST_MEMBERS.
        activity.startActivityForResult(intent, CreateGroupActivity.REQUEST_MEMBERS);

    }
}
