/*
 * Lets a list screen act as a picker: tapping a skill returns its description under "skill" and
 * its id under "skillid" with RESULT_OK, then closes the screen.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.bean.SkillListResult;
import com.syrorix.xilin.listener.ItemClickListener;
import android.app.Activity;

class SkillSelectClickListener implements ItemClickListener {
    final SkillListResult skills;
    final SkillListResponseHandler outer;

    SkillSelectClickListener(SkillListResponseHandler skillListResponseHandler, SkillListResult skillListResult) {
        this.outer = skillListResponseHandler;
        this.skills = skillListResult;
    }

    @Override
    public void onItemClick(View view, int i) {
        Intent intent = new Intent();
        // The skills list is the one captured at construction, so positions must match the list
        // the adapter showed.
        intent.putExtra("skill", this.skills.getSkills().get(i).getDes());
        intent.putExtra("skillid", this.skills.getSkills().get(i).getId());
        this.outer.activity.setResult(Activity.RESULT_OK, intent);
        this.outer.activity.finish();
    }
}
