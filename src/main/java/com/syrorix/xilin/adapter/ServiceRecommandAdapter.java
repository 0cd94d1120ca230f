/*
 * Shows a grid of recommended service categories, each cell just an image loaded from the
 * category's URL. Cells are inflated from the category grid item layout and bound by position from
 * the recommends list. Each cell gets a click listener that receives this adapter and the
 * position.
 */
package com.syrorix.xilin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.CategoryListResponse;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.ImageLoader2;

import java.util.List;

public class ServiceRecommandAdapter extends RecyclerView.Adapter<ServiceRecommandAdapter.CommonSelectViewHolder> {

    /**
     * May be null; getItemCount then returns 0, so onBindViewHolder is not reached.
     */
    List<CategoryListResponse.Category> recommends;
    ItemClickListener listener;

    public ServiceRecommandAdapter(List<CategoryListResponse.Category> recommends, ItemClickListener listener) {
        this.recommends = recommends;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(CommonSelectViewHolder holder, int position) {

        // The listener keeps the bind-time position, not the category object.
        holder.itemView.setOnClickListener(new ServiceRecommendClickListener(this, position));
        CategoryListResponse.Category recommend = recommends.get(position);
        ImageLoader2.loadPlaceholderUrl(holder.itemView.getContext(), recommend.getImg(), holder.categoryImg);


    }

    @Override
    public CommonSelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_category, parent, false);
        return new CommonSelectViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return (recommends != null ? recommends.size() : 0);
    }


    static class CommonSelectViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.category_img)
        ImageView categoryImg;

        public CommonSelectViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
