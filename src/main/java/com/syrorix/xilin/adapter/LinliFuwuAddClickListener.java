/*
 * Handles the add button of LinliFuwuListAdapter. It asks PermissionChecker for the
 * publish-service right and opens FabuFuwuActivity only when the answer is HAS_RIGHT; any other
 * answer shows the auth status dialog for the value that came back.
 */
package com.syrorix.xilin.adapter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syrorix.xilin.activity.AuthBaseActivity;
import com.syrorix.xilin.activity.FabuFuwuActivity;
import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.util.PermissionChecker;

class LinliFuwuAddClickListener implements View.OnClickListener {
    final LinliFuwuListAdapter adapter;
    final RecyclerView.ViewHolder holder;

    LinliFuwuAddClickListener(LinliFuwuListAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The clicked view's context must be an AuthBaseActivity, or the cast throws
        // ClassCastException.
        if (PermissionChecker.getRight(PermissionChecker.PUBLISH_SERVICE) != RoleType.HAS_RIGHT) {
            ((AuthBaseActivity) v.getContext()).showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.PUBLISH_SERVICE));
        }else{
            Intent intent = new Intent(holder.itemView.getContext(), FabuFuwuActivity.class);
            holder.itemView.getContext().startActivity(intent);
        }
    }
}
