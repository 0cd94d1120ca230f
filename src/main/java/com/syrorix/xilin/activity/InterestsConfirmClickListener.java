/*
 * Returns the interests the user ticked to the caller as the "skills" extra with RESULT_OK, then
 * closes the activity.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.bean.User;

import java.io.Serializable;
import android.app.Activity;

class InterestsConfirmClickListener
    implements android.view.View.OnClickListener
{

    final IntristsSelectNewActivity activity;

    InterestsConfirmClickListener(IntristsSelectNewActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // When dataHelper is null this block is skipped, and whatever selectedSkills already holds
        // is returned unchanged.
        if (activity.dataHelper != null)
        {
            int j = activity.dataHelper.getInterests().size();
            // selectedSkills is cleared and rebuilt from the isSelected flags in list order, so
            // items unticked since an earlier pass are dropped.
            activity.selectedSkills.clear();
            for (int i = 0; i < j; i++)
            {
                if (activity.dataHelper.getInterests().get(i).isSelected())
                {
                    activity.selectedSkills.add(activity.dataHelper.getInterests().get(i));
                }
            }

        }
        Intent intent = new Intent();
        // The cast requires selectedSkills to be Serializable at runtime.
        intent.putExtra("skills", (Serializable)activity.selectedSkills);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
