/*
 * Rebuilds the activity's items list when a tab is clicked. The list starts with a header tagged 1
 * that wraps a SelectItem for the current community. For position 1 it adds first-tab entries
 * tagged 2 and first-tab extras tagged 4; for any other position it adds second-tab entries tagged
 * 3. The chosen tab is written into the activity's intent as "selectedIndex", and the adapter is
 * refreshed once at the end.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.view.View;

import com.syrorix.xilin.bean.SelectItem;
import com.syrorix.xilin.bean.UserProfile;
import com.syrorix.xilin.bean.ValueHolder;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.AppUtils;

class ContactsSelectListener implements ItemClickListener {
    final HomePeopleListResponseHandler holder;

    ContactsSelectListener(HomePeopleListResponseHandler holder) {
        this.holder = holder;
    }

    @Override
    public void onItemClick(View view, int pos) {

        // Clearing first means repeated clicks replace the list instead of appending to it.
        holder.activity.items.clear();
        ValueHolder holder1 = new ValueHolder();
        holder1.setIntValue(1);

        // Starts true for every identity except "1".
        boolean isPropertyUser = !TextUtils.equals("1", AppUtils.getCurrentCommunity().getIdentity());

        // Any first-tab entry with role 3 forces the flag to true, whatever the identity.
        for (int i = 0; i < holder.activity.dataSource.getFirstTabList().size(); i++) {
            if ((holder.activity.dataSource.getFirstTabList().get(i))
                    .getRole() == 3) {
                isPropertyUser = true;
            }
        }
        if (!isPropertyUser && TextUtils.equals(AppUtils.getCurrentCommunity()
                        .getIdentity(),
                "1")) {
            isPropertyUser = false;
        }
        // The third argument is true only when the community identity is exactly "3".
        final SelectItem item = new SelectItem(
                AppUtils.getCurrentCommunity().getName()
                , AppUtils.getCurrentCommunity().getAddress(),
                TextUtils.equals(AppUtils.getCurrentCommunity().getIdentity(), "3")
                , isPropertyUser);
        holder1.setObjectValue(item);
        // Only position 1 selects the first tab; 0 and every other position fall to the second
        // tab.
        if (pos == 1) {
            holder.activity.getIntent().putExtra("selectedIndex", 1);
            // The value is written to the intent and read straight back, so the item's index is 1
            // here and 2 in the else branch.
            item.setIndex(holder.activity.getIntent().getIntExtra("selectedIndex", 1));
            // The header is added before any entries so it stays at index 0.
            holder.activity.items.add(holder1);
            for (int pos1 = 0; pos1 < holder.activity.dataSource.getFirstTabList().size(); pos1++) {
                // This local is named holder and shadows the field, which is why the field is
                // reached as this.holder inside these loops.
                ValueHolder holder = new ValueHolder();
                holder.setIntValue(2);
                holder.setObjectValue(this.holder.activity.dataSource.getFirstTabList()
                        .get(pos1));
                this.holder.activity.items.add(holder);
            }
            for (int i = 0; i < this.holder.activity.dataSource.getFirstTabExtraList().size
                    (); i++) {
                ValueHolder holder = new ValueHolder();
                holder.setIntValue(4);
                holder.setObjectValue(this.holder.activity.dataSource.getFirstTabExtraList()
                        .get(i));
                this.holder.activity.items.add(holder);
            }
        } else {
            this.holder.activity.getIntent().putExtra("selectedIndex", 2);
            item.setIndex(this.holder.activity.getIntent().getIntExtra("selectedIndex", 2));
            this.holder.activity.items.add(holder1);
            for (int pos1 = 0; pos1 < this.holder.activity.dataSource.getSecondTabList().size(); pos1++) {
                ValueHolder holder = new ValueHolder();
                holder.setIntValue(3);
                holder.setObjectValue(this.holder.activity.dataSource.getSecondTabList()
                        .get(pos1));
                this.holder.activity.items.add(holder);
            }
        }
        this.holder.activity.adapter.notifyDataSetChanged();
    }
}
