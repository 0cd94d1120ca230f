/*
 * Submits a rejection reason to one of four endpoints chosen by the intent extra "type", and each
 * endpoint carries the intent's "id" in its path.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class ReasonInputClickListener implements View.OnClickListener {
    final ReasonInputActivity activity;

    ReasonInputClickListener(ReasonInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A missing type defaults to 1, the owners committee case, and a missing id becomes 0.
        int type = activity.getIntent().getIntExtra("type", 1);
        switch (type) {
            case 1:    //业委会
                activity.submitReason("/xilin/ownersCommittee/members/{id}/notpass/".replace("{id}", "" + activity.getIntent().getIntExtra("id", 0)));
                break;
            case 2:    //业委会发起人
                activity.submitReason("/xilin/ownersCommittee/members/sponsor/{id}/notpass/".replace("{id}", "" + activity.getIntent().getIntExtra("id", 0)));
                break;
            // For example, type 3 with id 57 submits to "/xilin/user/community/57/notpass/".
            case 3:    //小区
                activity.submitReason("/xilin/user/community/{userCommunityId}/notpass/".replace("{userCommunityId}", "" + activity.getIntent().getIntExtra("id", 0)));
                break;
            case 4:    //小区认证
                activity.submitReason("/xilin/user/communityAuth/{userCommunityId}/notpass/".replace("{userCommunityId}", "" + activity.getIntent().getIntExtra("id", 0)));
                break;
            // Any type outside 1 to 4 submits nothing.
            default:
                break;
        }
    }
}
