package com.syrorix.xilin.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

class SelectItemClickListener implements ItemClickListener {
    final CourtListResponseHandler2 owner;

    SelectItemClickListener(CourtListResponseHandler2 owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View v, int position) {
        Intent intent = new Intent();
        intent.putExtra("", owner.outer.activity.searchResult.getCommunities().get(position).getId());
        intent.putExtra("name", owner.outer.activity.searchResult.getCommunities().get(position).getName());
        owner.outer.activity.setResult(Activity.RESULT_OK, intent);
        owner.outer.activity.finish();
    }
}
