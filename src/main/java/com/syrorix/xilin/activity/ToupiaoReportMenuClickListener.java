/*
 * Shows a dropdown menu anchored to the tapped view and picks the menu resource from the user's
 * report right. Menu clicks and dismissal are handled by host.activity, which also supplies the
 * popup's context. All menu actions therefore live in that activity.
 */
package com.syrorix.xilin.activity;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.PermissionChecker;
import com.shehabic.droppy.DroppyMenuPopup;

class ToupiaoReportMenuClickListener implements View.OnClickListener {
    final ToupiaoDetailCallback host;

    ToupiaoReportMenuClickListener(ToupiaoDetailCallback host) {
        this.host = host;
    }

    public void onClick(View v) {
        // A new builder and popup are created on every click. Nothing is kept between taps.
        DroppyMenuPopup.Builder droppyBuilder = new DroppyMenuPopup.Builder(host.activity, v);
        // Users without the report right get activity_report_menu1; anyone holding it gets
        // activity_report_menu2.
        droppyBuilder.fromMenu(PermissionChecker.getRight(PermissionChecker.REPORT) != RoleType.HAS_RIGHT ?
                R.menu.activity_report_menu1 : R.menu.activity_report_menu2);
        droppyBuilder.triggerOnAnchorClick(true);
        // The host activity must implement both droppy callback types, or these casts throw
        // ClassCastException.
        droppyBuilder.setOnClick((com.shehabic.droppy.DroppyClickCallbackInterface) host.activity);
        droppyBuilder.setOnDismissCallback((DroppyMenuPopup.OnDismissCallback) host.activity);
        droppyBuilder.setPopupAnimation(new com.shehabic.droppy.animations.DroppyFadeInAnimation());
        // The status bar height is passed only on API 23 and later; older versions get 0.
        droppyBuilder.setYOffset(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? AppUtils.getStatusBarHeight((Context) host.activity) : 0);
        // build() is called only after every option above has been set, because the popup is
        // created from the builder's settings at that point.
        droppyBuilder.build().show();

    }
}
