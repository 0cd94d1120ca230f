/*
 * When the attached view is clicked, opens the tips screen with the text currently in the
 * activity's forbiddenText view, under a fixed skill title.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class SkillTipsClickListener implements View.OnClickListener {
    final PersonalDetailLoadCallback holder;

    SkillTipsClickListener(PersonalDetailLoadCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(holder.activity, TipsShowActivity.class);
        intent.putExtra("tips", holder.activity.forbiddenText.getText().toString());
        intent.putExtra("title", "职业技能");
        holder.activity.startActivity(intent);
    }
}
