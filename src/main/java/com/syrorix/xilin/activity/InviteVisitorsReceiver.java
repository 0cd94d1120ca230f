/*
 * Broadcast receiver that keeps InviteVisitorsActivity's selected visitor card in step with edits
 * and deletions made elsewhere. It acts only when a visitor is selected and the broadcast's id
 * matches that visitor. DELETE_VISITOR clears the selection, hides the info container, shows the
 * add button and empties the fields. EDIT_VISITOR swaps in the serialized newVisitor and redraws
 * the avatar, name, phone and car number.
 */
package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.syrorix.xilin.bean.VisitorListResponse2;
import com.syrorix.xilin.util.ImageLoader2;

class InviteVisitorsReceiver extends BroadcastReceiver {

    final InviteVisitorsActivity activity;

    InviteVisitorsReceiver(InviteVisitorsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The id extra defaults to 0, so a broadcast without visitorId matches only a selected
        // visitor whose id is 0.
        if ("android.intent.action.DELETE_VISITOR".equals(intent.getAction()) && this.activity.selectedVisitor != null && intent.getIntExtra("visitorId", 0) == this.activity.selectedVisitor.getId()) {
            this.activity.selectedVisitor = null;
            this.activity.visitorInformationContainer.setVisibility(View.GONE);
            this.activity.addVisitors.setVisibility(View.VISIBLE);
            ImageLoader2.loadPlaceholderUrl(this.activity, "http://aaddd", this.activity.userHeader);
            this.activity.name.setText("");
            this.activity.phoneNum.setText("");
            this.activity.carNum.setText("");
        }
        if ("android.intent.action.EDIT_VISITOR".equals(intent.getAction()) && this.activity.selectedVisitor != null && intent.getIntExtra("oldVisitorId", 0) == this.activity.selectedVisitor.getId()) {
            // The replacement visitor arrives as a Serializable, so the sender must put a
            // VisitorListResponse2.VisitorInfo under newVisitor or this cast fails.
            this.activity.selectedVisitor = (VisitorListResponse2.VisitorInfo) intent.getSerializableExtra("newVisitor");
            ImageLoader2.loadPlaceholderUrl(this.activity, this.activity.selectedVisitor.getAvatar(), this.activity.userHeader);
            this.activity.name.setText(this.activity.selectedVisitor.getName());
            // An empty name hides the name view instead of leaving a blank line.
            if (TextUtils.isEmpty(this.activity.selectedVisitor.getName())) {
                this.activity.name.setVisibility(View.GONE);
            } else {
                this.activity.name.setVisibility(View.VISIBLE);
            }
            this.activity.phoneNum.setText(this.activity.selectedVisitor.getPhoneNumber());
            this.activity.carNum.setText(this.activity.selectedVisitor.getCarNumber());
        }
    }

}
