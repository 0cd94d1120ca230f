/*
 * Returns a tapped category to the caller: on item click it reads the option at that position from
 * the activity's option list, puts its id and name into a result intent, and finishes that
 * activity with RESULT_OK.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;
import android.app.Activity;

class CategoryPickListener implements ItemClickListener {

    final OptionListCallback outer;

    CategoryPickListener(OptionListCallback outer){
        this.outer=outer;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent();
        intent.putExtra("categoryId", this.outer.owner.activity.optionList.getItems().get(position).getId());
        intent.putExtra("categoryName", this.outer.owner.activity.optionList.getItems().get(position).getName());
        this.outer.owner.activity.setResult(Activity.RESULT_OK, intent);
        this.outer.owner.activity.finish();
    }
}
