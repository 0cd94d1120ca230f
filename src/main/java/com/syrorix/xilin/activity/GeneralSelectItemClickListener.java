/*
 * Handles a tap in the general selection list, reached through the refresh listener's activity,
 * and records the choice in that activity's position field. Row 0 sets position to 1, then either
 * returns it at once or opens a nested GeneralSelectActivity of type 1 for picking a category. Any
 * other row sets position to 2 and returns it as the result.
 */
package com.syrorix.xilin.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

class GeneralSelectItemClickListener implements ItemClickListener {
    final GeneralSelectRefreshListener owner;

    GeneralSelectItemClickListener(GeneralSelectRefreshListener owner) {
        this.owner=owner;
    }

    @Override
    public void onItemClick(View view, int position) {
        if (position == 0) {

            owner.activity.position = 1;
            if (owner.activity.court != null) {
                // Only a court whose item list is present but empty returns the result at once; a
                // null item list, or a null court, opens the category picker instead.
                if (owner.activity.court.getItems() != null && owner.activity.court.getItems().size() == 0) {
                      /*
                分类为空则进入下一步
                 */
                    Intent intent = new Intent();

                    intent.putExtra("position", owner.activity.position);

                    owner.activity.setResult(Activity.RESULT_OK, intent);
                    owner.activity.finish();
                } else {
                    Intent newIntent = new Intent(owner.activity, GeneralSelectActivity.class);
                    newIntent.putExtra("type", 1);
                    newIntent.putExtra("title", "分类");
                    owner.activity.startActivityForResult(newIntent, 1);
                }
            } else {
                Intent newIntent = new Intent(owner.activity, GeneralSelectActivity.class);
                newIntent.putExtra("type", 1);
                newIntent.putExtra("title", "分类");
                owner.activity.startActivityForResult(newIntent, 1);
            }
        } else {
            Intent intent = new Intent();
            owner.activity.position = 2;
            intent.putExtra("position", owner.activity.position);
            owner.activity.setResult(Activity.RESULT_OK, intent);
            owner.activity.finish();
        }
    }
}
