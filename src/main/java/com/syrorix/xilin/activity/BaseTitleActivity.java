package com.syrorix.xilin.activity;

import com.syrorix.xilin.bean.RoleType;

/**
 * Base of the screens that draw their own title bar (NewTitleCustTitle): the progress dialog and the
 * logout receiver of AuthBaseActivity, plus the tip shown when the user lacks a right.
 */
public class BaseTitleActivity extends AuthBaseActivity {

    /**
     * Tells the user why an action is refused: the dialog that fits the role state (bind phone,
     * authenticate, wait for review, silenced, no right).
     */
    public void showNoRightTips(RoleType type) {
        showAuthStatusDialog(type);
    }

    public void showNoRightTip(RoleType type) {
        showNoRightTips(type);
    }
}
