/*
 * RecyclerView adapter that draws a flattened category tree, one row for each node in categories.
 * Each row is indented by the node's level and shows an arrow only when the node has children. The
 * arrow image depends on the node's checked flag. Every bind attaches a
 * RepairCategoryClickListener built with this adapter and the row position.
 */
package com.syrorix.xilin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.TreeResponse;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.AppUtils;

import java.util.List;
import com.syrorix.xilin.R;

public class RepairCategoryListAdapter extends RecyclerView.Adapter<RepairCategoryListAdapter.CategoryViewHolder> {

    List<TreeResponse.TreeNode> categories = null;
    ItemClickListener listener = null;

    public RepairCategoryListAdapter(List<TreeResponse.TreeNode> categories, ItemClickListener listener) {
        this.categories = categories;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RepairCategoryListAdapter.CategoryViewHolder holder, int position) {
        holder.itemView.setOnClickListener(new RepairCategoryClickListener(this, position));
        TreeResponse.TreeNode category = categories.get(position);
        holder.categoryName.setText(category.getName());

        // indent each tree level by 40dp
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)holder.contentContainer.getLayoutParams();
        // If 40 dp is 120 px on the device, a node at level 2 gets 240 px. A level 0 node gets 0,
        // which resets any margin left over from a recycled holder.
        layoutParams.leftMargin = AppUtils.dpToPx(holder.itemView.getContext(), 40.0F) * category.getLevel();
        holder.contentContainer.setLayoutParams(layoutParams);

        // getChildren() must not be null. A node without children hides the arrow with GONE so it
        // takes no space.
        if( category.getChildren().size() > 0) {
            holder.arrow.setVisibility(View.VISIBLE);
            // Both branches set an image, so a recycled holder never keeps the arrow of the row it
            // showed before.
            if(category.isChecked()) {
                holder.arrow.setImageResource(2131230862);
            } else {
                holder.arrow.setImageResource(2131230863);
            }
        } else {
            holder.arrow.setVisibility(View.GONE);
        }

    }

    @Override
    public RepairCategoryListAdapter.CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_repair_category_list, parent, false);
        return new RepairCategoryListAdapter.CategoryViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows.
        if(categories != null) {
            return categories.size();
        } else {
            return 0;
        }
    }

    static class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView categoryName;
        ImageView arrow;
        LinearLayout contentContainer;


        public CategoryViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
