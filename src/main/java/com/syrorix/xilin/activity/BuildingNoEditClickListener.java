/*
 * Switches the building-number list between view and edit mode on each click, reaching the
 * activity through the callback's activity field.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class BuildingNoEditClickListener implements View.OnClickListener{

    final BuildingNoListCallback holder;

    BuildingNoEditClickListener(BuildingNoListCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // currentPage holds the toggle state: 0 means viewing, so a click sets adapter mode, flag
        // and right text to 1 and edit; any other value resets them to 0.
        if (holder.activity.currentPage == 0) {
            holder.activity.adapter.setEditMode(1);
            holder.activity.currentPage = 1;
            holder.activity.title.setRightText("完成");
        } else {
            holder.activity.adapter.setEditMode(0);
            holder.activity.currentPage = 0;
            holder.activity.title.setRightText("编辑");
        }
    }
}
