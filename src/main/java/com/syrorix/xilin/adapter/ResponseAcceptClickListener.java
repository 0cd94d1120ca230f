/*
 * Accepts one responding user for a seek-help request, but only when the permission check reports
 * HAS_RIGHT; otherwise the hosting screen shows the auth status dialog for the current right.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

import com.syrorix.xilin.activity.AuthBaseActivity;
import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.bean.SeekHelpDetailBean;
import com.syrorix.xilin.util.PermissionChecker;

class ResponseAcceptClickListener implements View.OnClickListener {
    final MySeekHelpResponseUsersAdapter adapter;
    final MySeekHelpResponseUsersAdapter.ResponseUsersViewHolder holder;
    final SeekHelpDetailBean.SeekHelpDetail.ResponseUserBean bean;

    ResponseAcceptClickListener(MySeekHelpResponseUsersAdapter adapter, MySeekHelpResponseUsersAdapter.ResponseUsersViewHolder holder, SeekHelpDetailBean.SeekHelpDetail.ResponseUserBean bean) {
        this.adapter = adapter;
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if(PermissionChecker.getRight(PermissionChecker.permissionKey)!= RoleType.HAS_RIGHT){
            // The row's context is cast to AuthBaseActivity, so this branch throws
            // ClassCastException when the list sits in any other host.
            AuthBaseActivity activity = (AuthBaseActivity) holder.itemView.getContext();
            activity.showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.permissionKey));
        }else{
            // The accept path template and the user's id as a string go to the adapter's request
            // method.
            this.adapter.requestResponseUsers(v.getContext(), "/xilin/responseSeekHelp/{id}/accept/", ""+bean.getId());
        }
    }
}
