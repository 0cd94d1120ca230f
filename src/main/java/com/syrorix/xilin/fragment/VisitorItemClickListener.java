/*
 * Created by OthersVisitorsRequestCallback and reaching the fragment through it; the clicked visit
 * record is passed whole to VisitorGoDetailActivity as the "data" extra.
 */
package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.VisitorGoDetailActivity;
import com.syrorix.xilin.listener.ItemClickListener;

import java.io.Serializable;

/**
 * A row of the visits to me: opens the visit's pass with flag 1, the owner's side, where a visit
 * that waits for an answer can be agreed to or refused.
 */
class VisitorItemClickListener implements ItemClickListener {
    final OthersVisitorsRequestCallback requestCallback;

    VisitorItemClickListener(OthersVisitorsRequestCallback callback) {
        this.requestCallback = callback;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(requestCallback.fragment.getActivity(), VisitorGoDetailActivity.class);
        // The cast picks the Serializable overload of putExtra and throws if the element's class
        // does not implement Serializable; position must lie within getVisitInfoList().
        intent.putExtra("data", (Serializable) requestCallback.fragment.visitorBean.getVisitInfoList().get(position));
        intent.putExtra("flag", 1);
        requestCallback.fragment.startActivity(intent);
    }
}
