package com.syrorix.xilin.activity;

import android.os.Build;
import android.view.View;

import com.syrorix.xilin.R;
import com.syrorix.xilin.util.AppUtils;
import com.shehabic.droppy.DroppyMenuPopup;

/**
 * Always uses menu_complaint_detail. callback.activity must be of both droppy callback types cast
 * below, or the casts throw.
 */
class ComplaintMenuClickListener implements View.OnClickListener {
    final ComplaintDetailHandler callback;

    ComplaintMenuClickListener(ComplaintDetailHandler callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        DroppyMenuPopup.a_2 popupMenu = new DroppyMenuPopup.a_2(callback.activity, view);
        popupMenu.a(R.menu.menu_complaint_detail);
        popupMenu.a(true);
        popupMenu.a((com.shehabic.droppy.a_2) callback.activity);
        popupMenu.a((DroppyMenuPopup.b_2) callback.activity);
        popupMenu.a(new com.shehabic.droppy.a.c_2());
        popupMenu.b(Build.VERSION.SDK_INT >= 23 ? AppUtils.getStatusBarHeight(callback.activity) : 0);
        popupMenu.a().h();
    }
}
