/*
 * A click listener, reached through a QiuzhuDetailHandler, that opens MessageZanListActivity for
 * the id the detail screen was started with.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class QiuzhuZanListClickListener implements View.OnClickListener {
    final QiuzhuDetailHandler owner;

    QiuzhuZanListClickListener(QiuzhuDetailHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The detail activity serves as the context and as the source of the id extra.
        Intent intent=new Intent(owner.activity,MessageZanListActivity.class);
        // Passes on the id this screen was opened with, or 0 if absent, plus a fixed type 3 and
        // title.
        intent.putExtra("id",owner.activity.getIntent().getIntExtra("id",0));
        intent.putExtra("type",3);
        intent.putExtra("title","响应的人");
        owner.activity.startActivity(intent);
    }
}
