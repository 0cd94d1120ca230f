/*
 * Feeds a RecyclerView from a list of CategoryItem, where each item's type picks one of three row
 * layouts: a header, a category title, or a sub category with an image. getItemViewType returns
 * that type, and RecyclerView passes it to onCreateViewHolder, which inflates the matching layout
 * and holder. onBindViewHolder then reads the same type again to cast the holder and fill it. Each
 * holder binds its views through ButterKnife in its constructor. The list is stored as passed in,
 * so the caller's later changes to it reach the adapter.
 */
package com.syrorix.xilin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.CategoryItem;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.ImageLoader2;

import java.util.List;
import com.syrorix.xilin.R;

public class MyNeignberRecommandCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<CategoryItem> items = null;
    ItemClickListener listener;
    public MyNeignberRecommandCategoryAdapter(List<CategoryItem> items, ItemClickListener listener){
        this.items = items;
        this.listener = listener;
    }

    // View types: 0 = category title, 1 = sub category, 2 = header
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int i){
        // A new click listener, holding this adapter and the bound position i, replaces any
        // earlier one, so a recycled row never keeps the position of the item it showed before.
        vh.itemView.setOnClickListener(new RecommandCategoryClickListener(this, i));
        // Each cast below relies on this type matching what getItemViewType returned for the same
        // position. A type other than 0, 1 or 2 binds nothing.
        int type = items.get(i).getType();
        switch (type){
            case 0:{
                CategoryViewHolder holder = (CategoryViewHolder)vh;
                holder.title.setText(items.get(i).getTitle());
                break;
            }
            case 2:{
                CategoryHeaderViewHolder holder = (CategoryHeaderViewHolder)vh;
                // Only the publish button is wired here; this adapter never sets the three header
                // images or totalRecommand.
                holder.publishRecommand.setOnClickListener(new PublishRecommandClickListener(this));
                break;
            }
            case 1:{
                SubCategoryViewHolder holder = (SubCategoryViewHolder)vh;
                holder.title.setText(items.get(i).getTitle());
                ImageLoader2.loadPlaceholderUrl(vh.itemView.getContext(), items.get(i).getImageUrl(),
                        holder.img);
                break;
            }
        }
    }

    @Override
    public int getItemCount(){
        // A null list counts as empty, so RecyclerView never asks for a position and items.get is
        // not reached.
        return items != null?items.size():0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i){
        // The switch runs on the view type from getItemViewType, not on a position. For example,
        // type 2 inflates item_my_neignber_recommand_category_2 and returns a
        // CategoryHeaderViewHolder.
        switch (i){
            case 0:{
                View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_neignber_recommand_category, viewGroup, false);
                return new CategoryViewHolder(itemView);
            }
            case 2:{
                View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_neignber_recommand_category_2, viewGroup, false);

                return new CategoryHeaderViewHolder(itemView);
            }
            case 1:{
                View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_neignber_recommand_category_3, viewGroup, false);
                return new SubCategoryViewHolder(itemView);
            }
        }
        // Any other type falls back to the category title layout, so this method never returns
        // null; onBindViewHolder then leaves such rows unfilled.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_neignber_recommand_category, viewGroup, false);
        return new CategoryViewHolder(itemView);
    }

    @Override
    public int getItemViewType(int position){
        return items.get(position).getType();
    }

    static class CategoryViewHolder extends RecyclerView.ViewHolder{
        TextView title;
        public CategoryViewHolder(View itemView){
            super(itemView);
            // ButterKnife finds the matching _ViewBinding class from this holder's class name and
            // fills title from the inflated row.
            ButterKnife.bind(this, itemView);

        }
    }
    static class CategoryHeaderViewHolder extends RecyclerView.ViewHolder{
        TextView totalRecommand;
        TextView publishRecommand;
        ImageView img1;
        ImageView img2;
        ImageView img3;
        public CategoryHeaderViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
    static class SubCategoryViewHolder extends RecyclerView.ViewHolder{
        TextView title;
        ImageView img;
        public SubCategoryViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
