/*
 * Builds an invitation image from the visitor detail screen when its button is clicked. The text
 * and title switch to the invitation form and layoutBehind is captured into a bitmap. The screen's
 * own text is then put back, and the bitmap goes to handleInviteImage().
 */
package com.syrorix.xilin.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.util.ImageUtils;

class VisitorInviteClickListener implements View.OnClickListener {
    final VisitorComeDetailActivity activity;
    VisitorInviteClickListener(VisitorComeDetailActivity a){
        activity=a;
    }
    @Override
    public void onClick(View view) {
        // the layout is switched to the invitation text only while it is captured
        activity.timeAndAddress2.setText(User.getInstance().getName()+"邀请您到访");
        activity.inviteTitle.setVisibility(View.VISIBLE);

        Bitmap bitmap1= ImageUtils.captureView(activity.layoutBehind);
        // Restoring the text right after the capture means the invitation wording appears only in
        // the bitmap and is never left on screen.
        activity.timeAndAddress2.setText("您邀请"+activity.visitorData.getName()+"到访");
        activity.inviteTitle.setVisibility(View.GONE);
        Bitmap bitmap2= bitmap1;
        activity.handleInviteImage(bitmap2);
    }
}
