/*
 * Lists people found by skill. Each row shows the person's name, avatar, a confirm-state badge and
 * the names of their skills joined into one line. Each bind attaches a click listener holding the
 * row position, so the shared ItemClickListener learns which person was picked. A null list shows
 * no rows, and replacing the list needs a separate adapter refresh.
 */
package com.syrorix.xilin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.SkillFilter.SkillSearchItem;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.ImageLoader2;

import java.util.List;
import com.syrorix.xilin.R;

public class SearchPeopleBySkillAdapter extends RecyclerView.Adapter<SearchPeopleBySkillAdapter.CommonSelectViewHolder> {

    List<SkillSearchItem> items = null;

    ItemClickListener listener;

    public SearchPeopleBySkillAdapter(List<SkillSearchItem> items, ItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    public void setItems(List<SkillSearchItem> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(CommonSelectViewHolder view, int position) {
        // A listener is made fresh on each bind so its position matches the row's current item.
        view.itemView.setOnClickListener(new SearchPeopleClickListener(this, position));
        SkillSearchItem skillSearchItem = items.get(position);
        view.name.setText(skillSearchItem.getName());
        // The badge shows only when the confirm state is exactly the string "0"; null or any other
        // value hides it, and the else branch also resets a recycled row.
        if ("0".equals(skillSearchItem.getConfirmState())) {
            view.confirmStates.setVisibility(View.VISIBLE);
        } else {
            view.confirmStates.setVisibility(View.GONE);
        }
        // Skill names joined with single spaces
        String skillNames = "";
        // A null or empty skill list leaves the text empty. For example, skills A, B and C give "A
        // B C": the first name gets no leading space and each later name gets one.
        if (skillSearchItem.getSkills() != null && skillSearchItem.getSkills().size() != 0) {
            for (int i = 0; i < skillSearchItem.getSkills().size(); i++) {
                if (i == 0) {
                    skillNames = skillNames + skillSearchItem.getSkills().get(i).getName();
                } else {
                    skillNames = skillNames + " " + skillSearchItem.getSkills().get(i).getName();
                }
            }
        }
        // The text is always set, even when empty, so a recycled row never keeps the previous
        // person's skills.
        view.skills.setText(skillNames);
        // The avatar URL comes straight from the search item and is loaded with the item view's
        // context.
        ImageLoader2.loadRoundedUrl(view.itemView.getContext(), skillSearchItem.getAvatar(), view.avator);
    }

    @Override
    public CommonSelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_people_by_skill, parent, false);
        return new CommonSelectViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items.
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    static class CommonSelectViewHolder extends RecyclerView.ViewHolder {

        ImageView confirmStates;

        TextView name;

        TextView skills;

        ImageView avator;

        public CommonSelectViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /** Same as setItems: only replaces the list; the caller refreshes the adapter. */
    public void setData(List<SkillSearchItem> items) {
        this.items = items;
    }
}
