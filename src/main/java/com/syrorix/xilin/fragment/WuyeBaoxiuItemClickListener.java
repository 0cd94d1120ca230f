/*
 * Opens WuyeBaoxiuDetailActivity for a tapped repair row, passing the id found at that position in
 * the fragment's repairBeanCache.
 */
package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.WuyeBaoxiuDetailActivity;
import com.syrorix.xilin.listener.ItemClickListener;

class WuyeBaoxiuItemClickListener implements ItemClickListener {
    final WuyeBaoxiuListCallback callback;

    WuyeBaoxiuItemClickListener(WuyeBaoxiuListCallback callback) {
        this.callback = callback;
    }

    @Override // com.syrorix.xilin.listener.ItemClickListener
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(this.callback.frg.getActivity(), WuyeBaoxiuDetailActivity.class);
        // Reads repairBeanCache, the merged list the adapter is built over, so positions stay
        // valid after pages are appended.
        intent.putExtra("id", this.callback.frg.repairBeanCache.getRepairs().get(position).getId());
        this.callback.frg.startActivity(intent);
    }
}
