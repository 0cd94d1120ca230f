/*
 * Reacts to a tap on a row of the home people list and reads the row through the
 * HomePeopleListResponseHandler that owns the activity. The row's type picks the action. Types 2
 * and 4 ask for confirmation before removal, each with its own confirm and cancel listeners. Type
 * 3 opens UserConfirmDetailActivity with the row data, and any other type is ignored.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.bean.UserProfile;
import com.syrorix.xilin.listener.ItemClickListener;

import java.io.Serializable;

class VisitorRemoveItemClickListener implements ItemClickListener {
    final HomePeopleListResponseHandler owner;

    VisitorRemoveItemClickListener(HomePeopleListResponseHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, int position) {
        // position must index owner.activity.personList; types 2 and 4 assume the row's data is a
        // UserProfile, otherwise the cast throws.
        if (owner.activity.personList.get(position).getType() == 2) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(owner.activity);
            builder.content("确定要移除:" + ((UserProfile) owner.activity.personList.get(position).getData()).getName() + "？");
            builder.contentColor(Color.BLACK);
            builder.positiveText("确定");
            builder.negativeText("取消");
            builder.onPositive(new KickOutConfirmListener(this, position));
            builder.onNegative(new PublishDialogCallback(this));
            builder.show();
        } else if (owner.activity.personList.get(position).getType() == 3) {
            Intent intent = new Intent(owner.activity, UserConfirmDetailActivity.class);
            // The row data is passed as a Serializable extra together with flag 1 for the detail
            // screen to read.
            intent.putExtra("data", (Serializable) owner.activity.personList.get(position).getData());
            intent.putExtra("flag", 1);
            owner.activity.startActivity(intent);
        } else if (owner.activity.personList.get(position).getType() == 4) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(owner.activity);
            builder.content("确定要移除:" + ((UserProfile) owner.activity.personList.get(position).getData()).getName() + "？");
            builder.contentColor(Color.BLACK);
            builder.positiveText("确定");
            builder.negativeText("取消");
            builder.onPositive(new BuildingKickoutDialogCallback(this, position));
            builder.onNegative(new DialogConfirmCallback(this));
            builder.show();
        }
    }
}
