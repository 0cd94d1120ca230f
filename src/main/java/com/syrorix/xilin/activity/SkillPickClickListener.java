/*
 * Item-click listener for SkillSelectActivity's single-choice list: the tapped skill from the
 * captured result is returned with RESULT_OK, and the screen finishes.
 */
package com.syrorix.xilin.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.bean.SkillListResult;
import com.syrorix.xilin.listener.ItemClickListener;

/**
 * Returns the tapped skill of SkillSelectActivity's list as "id" and "des".
 */
class SkillPickClickListener implements ItemClickListener {
    final SkillListResponseHandler handler;
    /**
     * The list captured when the listener was created; pos indexes it, so the adapter must show
     * this same list in the same order.
     */
    final SkillListResult result;

    SkillPickClickListener(SkillListResponseHandler handler, SkillListResult result) {
        this.handler = handler;
        this.result = result;
    }

    @Override
    public void onItemClick(View view, int pos) {
        Intent intent = new Intent();
        // The id is sent as a string; for example, id 7 becomes "7".
        intent.putExtra("id", "" + result.getSkills().get(pos).getId());
        intent.putExtra("des", result.getSkills().get(pos).getDes());
        handler.activity.setResult(Activity.RESULT_OK, intent);
        handler.activity.finish();
    }
}
