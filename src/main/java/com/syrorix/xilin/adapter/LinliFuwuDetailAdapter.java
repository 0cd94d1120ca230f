/*
 * Lists the evaluations of a mutual-help detail in a RecyclerView, one item_linli_fuwu_detail row
 * per MutualHelpEvaluation. Each bind sets a row click handler that carries the position and an
 * avatar click handler that carries the evaluation itself. It then fills the avatar, a name line,
 * the creation time and the content. The separator is hidden only on the first row, so separators
 * appear between rows but never above the list. A null list gives zero rows.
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

import com.syrorix.xilin.bean.MutualHelpResponse;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.ImageLoader2;

import java.util.List;
import com.syrorix.xilin.R;

public class LinliFuwuDetailAdapter extends RecyclerView.Adapter<LinliFuwuDetailAdapter.LinliDetailViewHolder> {
    List<MutualHelpResponse.MutualHelpDetail.MutualHelpEvaluation> items=null;
    ItemClickListener listener;
    public LinliFuwuDetailAdapter(List<MutualHelpResponse.MutualHelpDetail.MutualHelpEvaluation> items, ItemClickListener listener){
        this.items=items;
        this.listener=listener;
    }

    @Override
    public LinliDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_linli_fuwu_detail, parent, false);
        LinliDetailViewHolder viewHolder = new LinliDetailViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(LinliDetailViewHolder holder, int position) {
        // Set on every bind so that a recycled holder reports its current position rather than an
        // earlier one.
        holder.itemView.setOnClickListener(new DetailItemClickListener(this,position));
        MutualHelpResponse.MutualHelpDetail.MutualHelpEvaluation replyItemBean=items.get(position);
        // Both branches are needed because a recycled holder keeps the separator visibility of the
        // row it showed before.
        if(position==0){
            holder.sep.setVisibility(View.GONE);
        }else {
            holder.sep.setVisibility(View.VISIBLE);
        }
        ImageLoader2.loadRoundedUrl(holder.itemView.getContext(), replyItemBean.getFromUser().getAvatar(), holder.photo);
        holder.photo.setOnClickListener(new EvaluatorProfileClickListener(this,replyItemBean));
        // The name line is the sender's address, a space, then the name. If the address is null or
        // empty, the line is just the name. For example, address "B2" and name "Tom" give "B2
        // Tom".
        holder.userName.setText((TextUtils.isEmpty(replyItemBean.getFromUser().getAddress()) ? "" : replyItemBean.getFromUser().getAddress()+" ")+replyItemBean.getFromUser().getName());
        holder.pubDate.setText(replyItemBean.getCreateTime());
        holder.criticalContent.setText(replyItemBean.getContent());

    }

    static class SecondReplyViewHolder extends RecyclerView.ViewHolder{
        TextView content;

        protected SecondReplyViewHolder() {
            super(null);
        }
    }


    @Override
    public int getItemCount() {
        return items!=null ? items.size():0;
    }


    static class LinliDetailViewHolder extends RecyclerView.ViewHolder{
        ImageView photo;
        TextView userName;
        TextView pubDate;
        TextView criticalContent;
        View sep;


        public LinliDetailViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
