/*
 * Handles item clicks in the skill search list, reaching the activity through
 * SearchSkillListCallback. Clicking a row copies that skill's description into the title text
 * field and moves the cursor to its end.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.listener.ItemClickListener;

class SearchSkillItemClickListener implements ItemClickListener {
    final SearchSkillListCallback holder;

    SearchSkillItemClickListener(SearchSkillListCallback    callback) {
        holder = callback;

    }

    @Override
    public void onItemClick(View view, int position) {
            holder.activity.titleCenterText.setText(holder.activity.searchParams.getSkills().get(position).getDes());
            // setSelection with the text length puts the cursor after the last character, for
            // example at 4 for a four-character description.
            holder.activity.titleCenterText.setSelection(holder.activity.searchParams.getSkills().get(position).getDes().length());

    }

}
