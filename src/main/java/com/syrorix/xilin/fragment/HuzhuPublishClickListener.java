/*
 * Gates publishing on the PUBLISH right. Without it, the host activity shows its auth-status
 * dialog. With it, an action sheet offers two items, handled by PublishServiceItemListener and
 * PublishHelpItemListener.
 */
package com.syrorix.xilin.fragment;

import android.view.View;

import com.syrorix.xilin.activity.AuthBaseActivity;
import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.customview.ActionSheetDialog;
import com.syrorix.xilin.util.PermissionChecker;

class HuzhuPublishClickListener implements View.OnClickListener {
    final HuzhuFrg1 fragment;

    HuzhuPublishClickListener(HuzhuFrg1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

        // Any result other than HAS_RIGHT, not only a plain denial, takes the auth path, and
        // getActivity() must be an AuthBaseActivity for the cast.
        if (PermissionChecker.getRight(PermissionChecker.PUBLISH) != RoleType.HAS_RIGHT) {
            ((AuthBaseActivity) fragment.getActivity()).showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.PUBLISH));
            return;
        } else {
            ActionSheetDialog dialog = new ActionSheetDialog(fragment.getActivity());
            dialog.build();
            // Back presses and outside touches do not dismiss the sheet.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.addSheetItem("发布服务", ActionSheetDialog.SheetColor.Blue, new PublishServiceItemListener(this));
            dialog.addSheetItem("发布求助", ActionSheetDialog.SheetColor.Blue, new PublishHelpItemListener(this));
            dialog.show();
        }
    }

}
