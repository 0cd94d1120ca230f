/*
 * Opens YeweihuiCaiwuDetialActivity for the tapped record, passing its id as the "id" extra.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.bean.AccountRecordsResponse;
import com.syrorix.xilin.listener.ItemClickListener;

class YeweihuiCaiwuItemClickListener implements ItemClickListener {

    final CaiwuListCallback owner;

    YeweihuiCaiwuItemClickListener(CaiwuListCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(owner.activity,
                YeweihuiCaiwuDetialActivity.class);
        // The row position indexes recordSummary.getRecords() directly, so the rows shown must
        // follow the same order. Each record must be an AccountRecordsResponse.AccountRecord, or
        // the cast throws.
        intent.putExtra("id", ((AccountRecordsResponse.AccountRecord)
                owner.activity.recordSummary.getRecords().get(position)).getId());
        owner.activity.startActivity(intent);
    }
}
