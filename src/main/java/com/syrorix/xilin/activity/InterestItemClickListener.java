/*
 * Toggles the selected flag of a tapped interest item, capped at the activity's maxNum selected
 * items, then redraws the list through skillAdapter.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.Toast;

import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.listener.ItemClickListener;

class InterestItemClickListener implements ItemClickListener {
    final InterestsLoadCallback owner;

    InterestItemClickListener(InterestsLoadCallback interestsLoadCallback) {
        owner = interestsLoadCallback;
    }

    @Override
    public void onItemClick(View view, int i) {
        int selectedCount;
        // The cap is checked only when selecting, so deselecting is always allowed. Example: with
        // maxNum 3 and three items selected, tapping an unselected fourth shows a toast and
        // changes nothing, while tapping a selected one clears it.
        if (!owner.activity.dataHelper.getInterests().get(i).isSelected()) {
            int count = owner.activity.dataHelper.getInterests().size();
            selectedCount = 0;
            for (int i2 = 0; i2 < count; i2 = i2 + 1) {
                if (owner.activity.dataHelper.getInterests().get(i2).isSelected()) {
                    selectedCount++;
                }
            }
            if (selectedCount >= owner.activity.maxNum) {
                Toast.makeText(owner.activity, "最多选择" + owner.activity.maxNum + "项！", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        owner.activity.dataHelper.getInterests().get(i).setSelected(!owner.activity.dataHelper.getInterests().get(i).isSelected());
        owner.activity.skillAdapter.notifyDataSetChanged();
    }
}
