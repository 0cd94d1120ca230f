/*
 * Toggles one vote option when its row is tapped, updating both the option model and the row's
 * selector view.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.VoteDetail;
import com.syrorix.xilin.bean.VoteContent;

class ToupiaoOptionClickListener implements View.OnClickListener {
    final ToupiaoDetailActivity activity;
    final VoteContent.VoteDetailContent.VoteOption item;
    final VoteDetail group;
    final int position;

    ToupiaoOptionClickListener(ToupiaoDetailActivity activity, VoteContent.VoteDetailContent.VoteOption item, VoteDetail group, int position) {
        this.activity = activity;
        this.item = item;
        this.group = group;
        this.position = position;
    }

    @Override
    public void onClick(View p) {
            item.setSelected(!item.isSelected());
            p.findViewById(R.id.selector).setSelected(item.isSelected());
            // Type 1 makes the vote single-choice: when the tap selects this option, every other
            // option is cleared both in the model and in activity.optionViews, which must share
            // the options' indexing. Example: with B selected, tapping A leaves A on and B and C
            // off, and tapping a selected option leaves none selected. Other types toggle each
            // option independently.
            if (group.getContent().getType() == 1) {
                if (item.isSelected()) {
                    for (int k = 0; k < group.getContent().getOptions().size(); k++) {
                        if (position == k) {
                        } else {
                            group.getContent().getOptions().get(k).setSelected(false);
                            activity.optionViews.get(k).findViewById(R.id.selector).setSelected(false);
                        }
                    }
                }
            }
    }
}
