/*
 * Click handler for TousujianyiNewListFrg's publish action. With the PUBLISH_SUGGESTION right it
 * opens PublishSuggestionsActivity; otherwise it has the host activity show an auth-status dialog
 * for that right.
 */
package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.AuthBaseActivity;
import com.syrorix.xilin.activity.PublishSuggestionsActivity;
import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.util.PermissionChecker;

class SuggestionPublishClickListener implements View.OnClickListener {
    final TousujianyiNewListFrg fragment;

    SuggestionPublishClickListener(TousujianyiNewListFrg frg) {
        this.fragment = frg;
    }

    @Override
    public void onClick(View view) {
        // The host activity must be an AuthBaseActivity, or the cast throws ClassCastException;
        // the right is looked up a second time to pass to the dialog.
        if (PermissionChecker.getRight(PermissionChecker.PUBLISH_SUGGESTION) != RoleType.HAS_RIGHT) {
            ((AuthBaseActivity)this.fragment.getActivity()).showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.PUBLISH_SUGGESTION));
        } else {
            Intent intent = new Intent(this.fragment.getActivity(), PublishSuggestionsActivity.class);
            this.fragment.startActivity(intent);
        }
    }
}
