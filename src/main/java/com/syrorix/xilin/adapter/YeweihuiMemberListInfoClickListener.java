/*
 * Checks the current user's right before opening the remark editor. Without HAS_RIGHT it shows the
 * auth status dialog on the AuthBaseActivity hosting the row and returns. With the right it opens
 * ModifyRemarksActivity for a result. The row's context must be an AuthBaseActivity, and the
 * clicked view's context a YeweihuiInfomationActivity, or the casts fail.
 */
package com.syrorix.xilin.adapter;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.AuthBaseActivity;
import com.syrorix.xilin.activity.ModifyRemarksActivity;
import com.syrorix.xilin.activity.YeweihuiInfomationActivity;
import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.util.PermissionChecker;

class YeweihuiMemberListInfoClickListener implements View.OnClickListener {
    final YeweihuiMemberListAdapter adapter;
    final YeweihuiMemberListAdapter.RecommandListViewHolder holder;

    YeweihuiMemberListInfoClickListener(YeweihuiMemberListAdapter adapter, YeweihuiMemberListAdapter.RecommandListViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Any status other than HAS_RIGHT, including a status that merely differs, routes to the
        // dialog.
        if (PermissionChecker.getRight(PermissionChecker.right) != RoleType.HAS_RIGHT) {
            ((AuthBaseActivity) holder.itemView.getContext()).showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.right));
            return;
        }
        // The intent carries no extras, and its result comes back with request code 1.
        Intent intent = new Intent(view.getContext(), ModifyRemarksActivity.class);
        ((YeweihuiInfomationActivity) view.getContext()).startActivityForResult(intent, 1);
    }
}
