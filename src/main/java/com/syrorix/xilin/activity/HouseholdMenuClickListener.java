/*
 * Opens a drop-down menu anchored to the clicked view on the voting detail screen, choosing the
 * menu by whether the user holds the voting right. The activity reached through the callback must
 * implement both the menu click and dismiss interfaces, because it is cast to each.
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

class HouseholdMenuClickListener implements View.OnClickListener {
    final ToupiaoDetailCallback holder;

    HouseholdMenuClickListener(ToupiaoDetailCallback holder) {
        this.holder = holder;
    }


    @Override
    public void onClick(View v) {
        DroppyMenuPopup.Builder droppyBuilder = new DroppyMenuPopup.Builder(holder.activity, v);
        int menu = R.menu.household_detail;
        // Any right status other than HAS_RIGHT gets the reduced household menu.
        if (PermissionChecker.getRight(PermissionChecker.TOUPIAO_RIGHT_KEY) != RoleType.HAS_RIGHT) {
            menu = R.menu.line_household_detail;
        }
        droppyBuilder.fromMenu(menu);
        droppyBuilder.triggerOnAnchorClick(true);
        droppyBuilder.setOnClick((com.shehabic.droppy.DroppyClickCallbackInterface) holder.activity);
        droppyBuilder.setOnDismissCallback((DroppyMenuPopup.OnDismissCallback) holder.activity);
        droppyBuilder.setPopupAnimation(new com.shehabic.droppy.animations.DroppyFadeInAnimation());
        // On API 23 and above the popup is shifted down by the status bar height; below that it
        // gets no offset.
        droppyBuilder.setYOffset(Build.VERSION.SDK_INT >= 23 ? AppUtils.getStatusBarHeight((Context) holder.activity) : 0);
        DroppyMenuPopup droppyMenu = droppyBuilder.build();
        droppyMenu.show();
    }
}
