/*
 * Shows a list of meeting records; each row has an optional image, a title followed by a colored
 * meeting-type tag, and a date. onBindViewHolder reads the item at the position, appends the label
 * from meetingTypeLabels chosen by the meeting type, and colors only that appended part. Clicks go
 * to a listener object built with this adapter and the position.
 */
package com.syrorix.xilin.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.MinutesBean;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.ImageLoader2;

import java.util.List;
import com.syrorix.xilin.R;

public class YeweihuiHuiyijiluListAdapter extends RecyclerView.Adapter<YeweihuiHuiyijiluListAdapter.NotificationListViewHolder>{

    List<MinutesBean.MeetingItem> meetings = null;
    ItemClickListener listener;

    /**
     * Indexed by meeting type, so the type must be 0 to 4; types 0 and 4 share the same label.
     */
    public static final String meetingTypeLabels[] = {
            "#其他会议#",
            "#业委会会议#",
            "#业主（代表）大会#",
            "#物业沟通会议#",
            "#其他会议#"
    };

    public YeweihuiHuiyijiluListAdapter(List<MinutesBean.MeetingItem> meetings, ItemClickListener listener){
        this.meetings = meetings;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(NotificationListViewHolder holder, final int position){
        holder.itemView.setOnClickListener(new YeweihuiHuiyijiluClickListener(this ,  position));
        MinutesBean.MeetingItem meeting = meetings.get(position);
        // An empty URL hides the image view, but the loader below is called in either case.
        if(TextUtils.isEmpty(meeting.getImageUrl())){
            holder.img.setVisibility(View.GONE);
        }else {
            holder.img.setVisibility(View.VISIBLE);
        }
        ImageLoader2.loadImage(holder.itemView.getContext(), meeting.getImageUrl(), holder.img);

        // Append the meeting type label and color it
        String title = meeting.getTitle() + meetingTypeLabels[meeting.getMeetingType()];
        SpannableStringBuilder style = new SpannableStringBuilder(title);
        // Example: title "Budget" (6 chars) with type 1, whose label has 7 chars, gives a 13-char
        // string and a span from 6 to 13, which colors just the label.
        style.setSpan(new ForegroundColorSpan(holder.itemView.getContext().getResources().getColor(2131099936)), title.length()-meetingTypeLabels[meeting.getMeetingType()].length(),title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.title.setText(style);
        holder.date.setText(meeting.getDate());
    }

    @Override
    public NotificationListViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_yeweihui_huiyijilu_list, parent, false);
        return new NotificationListViewHolder(view);
    }

    @Override
    public int getItemCount(){
        // A null list shows no rows.
        if(meetings != null){
            return meetings.size();
        }else {
            return 0;
        }

    }

    static class NotificationListViewHolder extends RecyclerView.ViewHolder{

        ImageView img;
        TextView title;
        TextView date;

        public NotificationListViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
