/*
 * Settings screen with a close button and three items. The binding forwards clicks on those items
 * to onClick. Each item first checks that PermissionChecker reports HAS_RIGHT for its required
 * right; otherwise it shows the auth status dialog and opens nothing.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.PermissionChecker;

public class GroupSettingsActivity extends AuthBaseActivity {

    CustTitle title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_settings);
        ButterKnife.bind(this);

        title.setLeftImage(R.drawable.ic_close_white_24dp);
        title.setCenterText("小区设置");
        title.setOnClickLeftListener(new GroupSettingsCloseListener(this));
    }

    /**
     * Called by the view binding's debounced listeners. Ids other than the three cases fall
     * through the switch and do nothing.
     */
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.groupowner_item_container:
                // getRight is called again for the dialog, so the dialog shows the status read at
                // that moment.
                if (PermissionChecker.getRight(PermissionChecker.requiredRight) != RoleType.HAS_RIGHT) {
                    showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.requiredRight));
                    return;
                }
                // The group owner item opens BuildingNoListActivity with no extras.
                intent = new Intent(this, BuildingNoListActivity.class);
                startActivity(intent);
                break;
            case R.id.yewuhui_item_container:
                if (PermissionChecker.getRight(PermissionChecker.requiredRight) != RoleType.HAS_RIGHT) {
                    showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.requiredRight));
                    return;
                }
                // The committee item opens YeweihuiSettingsActivity with no extras.
                startActivity(new Intent(this, YeweihuiSettingsActivity.class));
                break;
            case R.id.exit_item_container:
                if (PermissionChecker.getRight(PermissionChecker.requiredRight) != RoleType.HAS_RIGHT) {
                    showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.requiredRight));
                    return;
                }
                intent = new Intent(this, BuildingNoManagementActivity.class);
                // The exit item opens BuildingNoManagementActivity with a "type" extra of 1.
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
        }
    }
}
