/*
 * RecyclerView adapter that shows post categories, each with a name, an image loaded through
 * ImageLoader2 and a count. Rows are clickable only when a listener was passed in; clicks go
 * through TousuCategoryClickListener with the bound position. A null list shows no rows.
 */
package com.syrorix.xilin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.PostListResponse;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.ImageLoader2;

import java.util.List;
import com.syrorix.xilin.R;

public class TousuCategoryAdapter extends RecyclerView.Adapter<TousuCategoryAdapter.CommonSelectViewHolder> {
   private List<PostListResponse.PostCategory> categories;
   ItemClickListener listener;

   public TousuCategoryAdapter(List<PostListResponse.PostCategory> categories, ItemClickListener listener) {
      this.listener = listener;
      this.categories = categories;
   }

   public void onBindViewHolder(TousuCategoryAdapter.CommonSelectViewHolder holder, int position) {
      // Without a listener no click handler is attached, so rows are not clickable.
      if (this.listener != null) {
         holder.itemView.setOnClickListener(new TousuCategoryClickListener(this, position));
      }

      // position is bounded by getItemCount, so the list must not change without notifying the
      // adapter.
      PostListResponse.PostCategory category = this.categories.get(position);
      holder.categoryName.setText(category.getName());
      ImageLoader2.loadPlaceholderUrl(holder.itemView.getContext(), category.getImg(), holder.categoryImg);
      TextView personNum = holder.personNum;
      StringBuilder text = new StringBuilder();
      // The count is followed by the fixed suffix "户"; a count of 12 shows "12户".
      text.append(category.getDiscussNum());
      text.append("户");
      personNum.setText(text.toString());
   }

   public TousuCategoryAdapter.CommonSelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new TousuCategoryAdapter.CommonSelectViewHolder(
         LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tousu_category, parent, false)
      );
   }

   public int getItemCount() {
      List<PostListResponse.PostCategory> categories = this.categories;
      return categories == null ? 0 : categories.size();
   }

   static class CommonSelectViewHolder extends RecyclerView.ViewHolder {
      ImageView categoryImg;
      TextView categoryName;
      TextView personNum;

      /**
       * ButterKnife.bind wires the fields through the matching _ViewBinding class, so they are set
       * before onBindViewHolder runs.
       */
      public CommonSelectViewHolder(View view) {
         super(view);
         ButterKnife.bind(this, view);
      }
   }
}
