/*
 * Toggles the selection of a skill in the list held by SkillListCallback's activity. It first
 * counts the skills already selected so that the total stays at or below maxNum, and refreshes the
 * adapter after each change.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.Toast;

import com.syrorix.xilin.listener.ItemClickListener;

class SkillItemClickListener implements ItemClickListener {
    final SkillListCallback wrapper;

    SkillItemClickListener(SkillListCallback wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onItemClick(final View view, final int pos) {

        // Selecting a new skill is refused once the maximum number is reached
        if (!wrapper.activity.skillListResult.getSkills().get(pos).isSelected()) {
            int count = 0;
            for (int o = 0; o < wrapper.activity.skillListResult.getSkills().size(); o++) {
                if (wrapper.activity.skillListResult.getSkills().get(o).isSelected()) {
                    count += 1;
                }
            }

            // For example, with maxNum 3 and three skills selected, tapping a fourth shows the
            // toast and returns. Tapping one of the selected three skips this check and deselects
            // it.
            if (count >= wrapper.activity.maxNum) {
                Toast.makeText(wrapper.activity, "最多选择" + wrapper.activity.maxNum + "项！", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // The same click both selects and deselects, by flipping the stored flag at pos.
        wrapper.activity.skillListResult.getSkills().get(pos).setSelected(!wrapper.activity.skillListResult.getSkills().get(pos).isSelected());
        wrapper.activity.skillAdapter.notifyDataSetChanged();
    }
}
