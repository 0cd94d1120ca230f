/*
 * Opens the committee screen's drop-down menu anchored to the clicked view, and chooses the
 * scroller menu when the current user has an ADMIN role. The activity must implement both menu
 * callback interfaces, because it is cast to each for clicks and dismissal.
 */
package com.syrorix.xilin.activity;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.util.AppUtils;
import com.shehabic.droppy.DroppyMenuPopup;

import java.util.List;

class YeweihuiMenuClickListener implements View.OnClickListener {
    final YeWeiHuiActivity activity;

    YeweihuiMenuClickListener(YeWeiHuiActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        List<User.RolesBean> roles = User.getInstance().getRoles();
        int menuId = R.menu.yeweihui_menu;
        // Every role is scanned. Any role with code ADMIN switches the menu, and the loop keeps
        // going after a match without changing the result.
        for (int i = 0; i < roles.size(); i++) {
            if (TextUtils.equals("ADMIN", roles.get(i).getCode())) {
                menuId = R.menu.yeweihui_menu_scroller;
            }
        }
        DroppyMenuPopup.Builder droppyBuilder = new DroppyMenuPopup.Builder(activity, v);
        droppyBuilder.fromMenu(menuId);
        droppyBuilder.triggerOnAnchorClick(true);
        droppyBuilder.setOnClick((com.shehabic.droppy.DroppyClickCallbackInterface) activity);
        droppyBuilder.setOnDismissCallback((DroppyMenuPopup.OnDismissCallback) activity);
        droppyBuilder.setPopupAnimation(new com.shehabic.droppy.animations.DroppyFadeInAnimation());
        // On API 23 or later the popup drops by the status bar height; older devices use no
        // offset.
        droppyBuilder.setYOffset(Build.VERSION.SDK_INT >= 23 ? AppUtils.getStatusBarHeight((Context) activity) : 0);
        DroppyMenuPopup droppyMenu = droppyBuilder.build();
        droppyMenu.show();
    }
}
