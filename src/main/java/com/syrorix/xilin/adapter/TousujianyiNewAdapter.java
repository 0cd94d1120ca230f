/*
 * RecyclerView adapter for a list of posts. Each row shows the author's rounded avatar and name,
 * the time, the text, an optional image, an optional category label and a discussion count. Every
 * row gets a TousujianyiItemClickListener with its position, whether or not a listener was given.
 * A null list yields no rows.
 */
package com.syrorix.xilin.adapter;

import android.text.TextUtils;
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

public class TousujianyiNewAdapter extends RecyclerView.Adapter<TousujianyiNewAdapter.TousujianyiViewHolder> {
   ItemClickListener listener;
   List<PostListResponse.Post> items = null;

   public TousujianyiNewAdapter(List<PostListResponse.Post> items, ItemClickListener listener) {
      this.items = items;
      this.listener = listener;
   }

   public void onBindViewHolder(TousujianyiNewAdapter.TousujianyiViewHolder holder, int position) {
      // Set on every bind, replacing the handler from the holder's previous position when it is
      // recycled.
      holder.itemView.setOnClickListener(new TousujianyiItemClickListener(this, position));
      PostListResponse.Post post = this.items.get(position);
      // getUser must not be null, since its avatar and name are read without a check.
      ImageLoader2.loadRoundedUrl(holder.itemView.getContext(), post.getUser().getAvatar(), holder.header);
      ImageLoader2.loadPlaceholderUrl(holder.itemView.getContext(), post.getImg(), holder.img);
      // A null or empty image URL hides the image with GONE, so the row collapses instead of
      // keeping blank space.
      if (TextUtils.isEmpty(post.getImg())) {
         holder.img.setVisibility(View.GONE);
      } else {
         holder.img.setVisibility(View.VISIBLE);
      }

      holder.userName.setText(post.getUser().getName());
      holder.date.setText(post.getCreateTime());
      holder.content.setText(post.getContent());
      // A missing category uses INVISIBLE rather than GONE, so the label keeps its space and the
      // row layout does not shift.
      if (TextUtils.isEmpty(post.getCategoryName())) {
         holder.categoryName.setVisibility(View.INVISIBLE);
      } else {
         holder.categoryName.setVisibility(View.VISIBLE);
      }

      holder.categoryName.setText(post.getCategoryName());
      TextView discussMemberNum = holder.discussMemberNum;
      StringBuilder text = new StringBuilder();
      // The count gets the fixed suffix "人正在讨论"; 5 becomes "5人正在讨论".
      text.append(post.getDiscussNum());
      text.append("人正在讨论");
      discussMemberNum.setText(text.toString());
   }

   public TousujianyiNewAdapter.TousujianyiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new TousujianyiNewAdapter.TousujianyiViewHolder(
         LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tousujianyi_new, parent, false)
      );
   }

   public int getItemCount() {
      List<PostListResponse.Post> items = this.items;
      return items != null ? items.size() : 0;
   }

   static class TousujianyiViewHolder extends RecyclerView.ViewHolder {
      TextView categoryName;
      TextView content;
      TextView date;
      TextView discussMemberNum;
      ImageView header;
      ImageView img;
      TextView userName;

      public TousujianyiViewHolder(View view) {
         super(view);
         ButterKnife.bind(this, view);
      }
   }
}
