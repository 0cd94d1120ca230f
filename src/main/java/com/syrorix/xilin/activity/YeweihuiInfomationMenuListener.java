/*
 * Opens the menu on the committee information screen after a permission check. Without the
 * YEWEIHUI_INFORMATION right, the activity's auth status dialog is shown instead. With the right,
 * one of eight menu resources is picked and shown as a fading DroppyMenuPopup anchored to the
 * clicked view, with clicks and dismissal sent to the activity.
 */
package com.syrorix.xilin.activity;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.View;

import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.PermissionChecker;
import com.shehabic.droppy.DroppyMenuPopup;

class YeweihuiInfomationMenuListener implements View.OnClickListener {
    final YeweihuiInfomationActivity activity;

    YeweihuiInfomationMenuListener(YeweihuiInfomationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Log.d("nfnf", "aaaabbbbclick");
        if (PermissionChecker.getRight(PermissionChecker.YEWEIHUI_INFORMATION) != RoleType.HAS_RIGHT) {
            activity.showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.YEWEIHUI_INFORMATION));
        } else {
            // menu resource chosen by admin status and committee roles
            int id = AppUtils.isAdmin() ? ((AppUtils.isCommitteeMember() || AppUtils.isDeputyDirector() || AppUtils.isCommitteeDirector()) && AppUtils.isCommitteeRepresentative() ? 2131558418 : (AppUtils.isCommitteeRepresentative() ? 2131558416 : ((AppUtils.isCommitteeMember() || AppUtils.isDeputyDirector() || AppUtils.isCommitteeDirector()) ? 2131558417 : 2131558415))) : ((AppUtils.isCommitteeMember() || AppUtils.isDeputyDirector() || AppUtils.isCommitteeDirector()) && AppUtils.isCommitteeRepresentative() ? 2131558429 : (AppUtils.isCommitteeRepresentative() ? 2131558427 : ((AppUtils.isCommitteeMember() || AppUtils.isDeputyDirector() || AppUtils.isCommitteeDirector()) ? 2131558428 : 2131558426)));
            // Of the eight ids chosen above, admins get one group of four and others get the
            // second group. Within each group, being a member, deputy director or director and
            // also a representative takes precedence over being a representative alone, which
            // takes precedence over membership alone.
            Log.d("nfnf", "aaaabbbbclick middle");
            DroppyMenuPopup.Builder builder = new DroppyMenuPopup.Builder(activity, v);
            builder.fromMenu(id);
            builder.triggerOnAnchorClick(false);
            // These casts require the activity to implement both Droppy callback interfaces;
            // otherwise a ClassCastException is thrown on click.
            builder.setOnClick((com.shehabic.droppy.DroppyClickCallbackInterface) activity);
            builder.setOnDismissCallback((DroppyMenuPopup.OnDismissCallback) activity);
            builder.setPopupAnimation(new com.shehabic.droppy.animations.DroppyFadeInAnimation());
            int yOffset = 0;
            // From API 23 on, the popup is moved down by the status bar height; below that, the
            // offset stays 0.
            if (Build.VERSION.SDK_INT >= 23) {
                yOffset = AppUtils.getStatusBarHeight((Context) activity);
            }
            builder.setYOffset(yOffset);
            builder.build().show();
            Log.d("nfnf", "aaaabbbbclick end");
        }
    }
}
