/*
 * Returns the tapped visitor to the calling screen and finishes the visitor list.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

import java.io.Serializable;
import android.app.Activity;

class VisitorSelectListener implements ItemClickListener {
    final VisitorsListResponseHandler holder;

    VisitorSelectListener(VisitorsListResponseHandler visitorsListResponseHandler) {
        this.holder = visitorsListResponseHandler;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent();
        // The visitor at the tapped position is cast to Serializable and stored under the
        // "selectedVisitors" extra. The cast throws if the element is not Serializable.
        intent.putExtra("selectedVisitors", (Serializable) holder.activity.visitorBean.getVisitors().get(position));
        // RESULT_OK and this intent go to the caller's result handler when the activity finishes.
        this.holder.activity.setResult(Activity.RESULT_OK, intent);
        this.holder.activity.finish();
    }
}
