/*
 * Click handler that makes the remarks-editing activity submit its remarks to the owners'
 * committee member remarks-modify endpoint.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class ModifyRemarksClickListener implements View.OnClickListener {
    final ModifyRemarksActivity activity;

    ModifyRemarksClickListener(ModifyRemarksActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View paramView)
    {
        activity.submitRemarks("/xilin/ownersCommittee/members/remarks/modify/");
    }
}
