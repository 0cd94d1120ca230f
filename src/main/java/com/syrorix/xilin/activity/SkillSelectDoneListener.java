/*
 * Returns the chosen skills to the caller. It rebuilds selectedSkills from the skills flagged as
 * selected, then finishes with RESULT_OK and the list under "skills".
 */
package com.syrorix.xilin.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.io.Serializable;

class SkillSelectDoneListener implements View.OnClickListener {
    final SkillSelectNewActivity activity;

    SkillSelectDoneListener(SkillSelectNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // If the skill list has not loaded yet (null), selectedSkills keeps its earlier contents
        // and is returned as is.
        if (activity.skillListResult != null) {
            int count = activity.skillListResult.getSkills().size();

            // Clearing first drops deselected skills instead of adding to earlier picks.
            activity.selectedSkills.clear();
            for (int i = 0; i < count; i++) {
                if (activity.skillListResult.getSkills().get(i).isSelected()) {
                    activity.selectedSkills.add(activity.skillListResult.getSkills().get(i));
                }
            }
        }

        Intent data = new Intent();
        data.putExtra("skills", (Serializable) activity.selectedSkills);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
