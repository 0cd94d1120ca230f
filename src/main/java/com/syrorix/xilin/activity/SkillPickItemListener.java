/*
 * Each tap flips the tapped skill's selected flag in SkillSelectNewActivity's skillListResult and
 * redraws the list; the selection state lives only in those skill objects.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.Toast;

import com.syrorix.xilin.listener.ItemClickListener;

/**
 * Toggles a skill in SkillSelectNewActivity's list. A new pick is refused once maxNum skills are
 * selected; unpicking always works.
 */
class SkillPickItemListener implements ItemClickListener {
    final SkillListCallback wrapper;

    SkillPickItemListener(SkillListCallback wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onItemClick(View view, int pos) {
        SkillSelectNewActivity activity = wrapper.activity;
        if (!activity.skillListResult.getSkills().get(pos).isSelected()) {
            // The selected skills are counted only when adding, by scanning the whole list each
            // time. For example, with maxNum 3 and three skills selected, tapping a fourth shows
            // the toast, while tapping a selected one still clears it.
            int count = 0;
            for (int i = 0; i < activity.skillListResult.getSkills().size(); i++) {
                if (activity.skillListResult.getSkills().get(i).isSelected()) {
                    count++;
                }
            }
            if (count >= activity.maxNum) {
                Toast.makeText(activity, "最多选择" + activity.maxNum + "项！", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        activity.skillListResult.getSkills().get(pos).setSelected(!activity.skillListResult.getSkills().get(pos).isSelected());
        // notifyDataSetChanged redraws every row, so the tapped row's selected look is updated.
        activity.skillAdapter.notifyDataSetChanged();
    }
}
