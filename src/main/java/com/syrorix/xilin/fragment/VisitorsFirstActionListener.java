/*
 * Item-action listener that OthersVisitorsRequestCallback gives to the visitor adapter. It takes
 * the clicked position as an index into the fragment's current visitorBean list and calls
 * verifyVisit with that item's id and the value 2.
 */
package com.syrorix.xilin.fragment;

import android.view.View;

import com.syrorix.xilin.bean.VisitorListResponse;
import com.syrorix.xilin.listener.ItemClickListener;

class VisitorsFirstActionListener implements ItemClickListener {
    final OthersVisitorsRequestCallback requestCallback;

    VisitorsFirstActionListener(OthersVisitorsRequestCallback callback) {
        this.requestCallback = callback;
    }

    @Override
    public void onItemClick(View view, int position) {
        this.requestCallback.fragment.verifyVisit(this.requestCallback.fragment.visitorBean.getVisitInfoList().get(position).getId(), 2);
    }
}
