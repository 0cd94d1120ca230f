/*
 * Opens VisitorGoDetailActivity for a clicked visit record, handing over the matching entry of the
 * fragment's visitorBean list as the "data" extra.
 */
package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.VisitorGoDetailActivity;
import com.syrorix.xilin.listener.ItemClickListener;

import java.io.Serializable;

class VisitorGoItemClickListener implements ItemClickListener {

    final MyVisitorsRecordHandler host;

    VisitorGoItemClickListener(MyVisitorsRecordHandler myVisitorsRecordHandler) {
        host = myVisitorsRecordHandler;

    }

    @Override
    public void onItemClick(View view, int i) {
        Intent intent = new Intent(host.fragment.getActivity(), VisitorGoDetailActivity.class);
        // The click position is used directly as the list index, and the cast requires each
        // visit-info entry to be Serializable.
        intent.putExtra("data", (Serializable) host.fragment.visitorBean.getVisitInfoList().get(i));
        host.fragment.startActivity(intent);
    }
}
