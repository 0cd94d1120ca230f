/*
 * Lists a user's skills as selectable text rows, each showing the skill's description and its
 * selected state. All rows share one view type and one layout, and the row click listener receives
 * this adapter and the position. A change to a skill's selected flag shows only after that row is
 * bound again, since the flag is read only in onBindViewHolder.
 */
package com.syrorix.xilin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.listener.ItemClickListener;

import java.util.List;

public class SkillSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<User.SkillsBean> skills = null;
    ItemClickListener listener;

    public SkillSelectAdapter(List<User.SkillsBean> skills, ItemClickListener listener) {
        this.skills = skills;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return (skills != null ? skills.size() : 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_skill_select, parent, false);
        return new CommonSelectViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // A constant 0 puts every row in the same view type, which is why onBindViewHolder can
        // cast every holder to CommonSelectViewHolder.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        CommonSelectViewHolder holder = (CommonSelectViewHolder) viewHolder;
        holder.itemView.setOnClickListener(new SkillClickListener(this, position));
        holder.title.setText(skills.get(position).getDes());
        // setSelected sets the view's selected state, which state-based drawables or colours in
        // the row layout can react to.
        holder.title.setSelected(skills.get(position).isSelected());
    }

    static class CommonSelectViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.title)
        TextView title;

        public CommonSelectViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
