/*
 * Lists message attachments with their file name, upload time and source message, plus a control
 * that follows each attachment's order value. A row shows a rotating loading image while
 * downloading and an open or download label otherwise. The row and the label each get their own
 * click listener that carries the position, and the two ItemClickListener fields are
 * package-visible so those listener classes can reach them.
 */
package com.syrorix.xilin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.PostDetailResponse;
import com.syrorix.xilin.listener.ItemClickListener;

import java.util.List;
import com.syrorix.xilin.R;

public class DocListAdapter extends RecyclerView.Adapter<DocListAdapter.NotificationListViewHolder> {

    List<PostDetailResponse.PostAttachment> docs = null;
    ItemClickListener itemListener;
    ItemClickListener openListener;

    public DocListAdapter(List<PostDetailResponse.PostAttachment> docs, ItemClickListener itemClickListener, ItemClickListener openFileItemListener){
        super();
        this.docs = docs;
        openListener = openFileItemListener;
        this.itemListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(NotificationListViewHolder holder, int position) {
        holder.itemView.setOnClickListener(new DocClickListener(this, position));
        PostDetailResponse.PostAttachment doc = docs.get(position);
        holder.title.setText(doc.getFileName());
        // The create time is followed by the word for "uploaded".
        holder.pubTime.setText(doc.getMessage().getCreateTime() + "上传");
        // The prefix means "from": type 4 adds the notice label and type 5 adds the
        // meeting-minutes label, and any other type leaves the bare prefix. For example, type 5
        // with title T shows "来自会议记录： T".
        String from = "来自";
        if(doc.getMessage().getType() == 4){
            from += "通知公示";
        }else if(doc.getMessage().getType() == 5){
            from += "会议记录";
        }
        holder.from.setText(from + "： " + doc.getMessage().getTitle());

        //download state: 1 downloaded, 2 downloading, otherwise not downloaded
        switch(doc.getOrder()){
            // Every branch sets both the image and the label visibility and clears the animation,
            // because a recycled holder may still carry the spinner or hidden label from another
            // row.
            case 1:
                holder.attachmentLoading.setVisibility(View.GONE);
                holder.state.setVisibility(View.VISIBLE);
                holder.state.setText("打开");
                holder.attachmentLoading.clearAnimation();
                break;
            // Clearing first and starting a fresh rotation on each bind keeps a single animation
            // running, and the linear interpolator makes the spin a constant speed.
            case 2:
                holder.attachmentLoading.setVisibility(View.VISIBLE);
                holder.state.setVisibility(View.GONE);
                holder.attachmentLoading.setImageResource(2131231540);
                holder.attachmentLoading.clearAnimation();
                Animation rotateAnimation = AnimationUtils.loadAnimation(holder.itemView.getContext(), R.anim.rotate_loading);
                LinearInterpolator linearInterpolator = new LinearInterpolator();
                rotateAnimation.setInterpolator(linearInterpolator);
                if(rotateAnimation != null){
                    holder.attachmentLoading.startAnimation(rotateAnimation);
                }
                break;
            // Any value other than 1 or 2, including 0 or a negative number, shows the download
            // label.
            default:
                holder.attachmentLoading.setVisibility(View.GONE);
                holder.state.setVisibility(View.VISIBLE);
                holder.state.setText("下载");
                holder.attachmentLoading.clearAnimation();
                break;
        }

        // The label gets its own listener apart from the row's, so a tap on it is taken by the
        // label and not by the row handler.
        holder.state.setOnClickListener(new DocItemClickListener(this, position));
    }

    @Override
    public NotificationListViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_doc_list, viewGroup, false);
        return new NotificationListViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return docs==null? 0 : docs.size();
    }


    static class NotificationListViewHolder extends RecyclerView.ViewHolder {
        TextView state;
        ImageView attachmentLoading;
        FrameLayout stateContainer;
        TextView title;
        TextView from;
        TextView pubTime;

        public NotificationListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
