/*
 * Shows account records as rows with a title, a signed amount, a month, a year and an icon.
 * onBindViewHolder reads the record at the position and derives each text from recordType,
 * expenditureType, amount and realTime. recordType 1 is shown with a minus sign and any other
 * value with a plus sign.
 */
package com.syrorix.xilin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.AccountRecordsResponse;
import com.syrorix.xilin.listener.ItemClickListener;

import java.util.List;
import com.syrorix.xilin.R;

public class YeweihuiCaiwuDetailListAdapter extends RecyclerView.Adapter<YeweihuiCaiwuDetailListAdapter.NotificationListViewHolder> {

    List<AccountRecordsResponse.AccountRecord> items = null;
    ItemClickListener listener;

    public YeweihuiCaiwuDetailListAdapter(List<AccountRecordsResponse.AccountRecord> items, ItemClickListener listener) {
        this.items = items;
        this.listener = listener;

    }

    @Override
    public NotificationListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_yeweihui_caiwu_detail_list, parent, false);
        return new NotificationListViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(NotificationListViewHolder holder, int position) {

        // A new listener is created per bind so a recycled holder reports its current position.
        holder.itemView.setOnClickListener(new YeweihuiCaiwuItemClickListener(this, position));

        AccountRecordsResponse.AccountRecord item = items.get(position);

        if (item.getRecordType() == 1) {
            // For recordType 1 the title gets a prefix: expenditureType 2 adds 【物业分成】 and every
            // other value adds 【业主分成】; other record types show the bare title.
            holder.title.setText((item.getExpenditureType()==2? "【物业分成】": "【业主分成】") + item.getTitle());
        } else {
            holder.title.setText(item.getTitle());
        }

        // Rounds to two decimals with a sign: amount 12.5 shows "-12.50" with recordType 1 and
        // "+12.50" with recordType 0.
        holder.amount.setText(
                (item.getRecordType() == 1 ? "-" : "+") + String.format("%.2f",item.getAmount())
        );

        // realTime is split on "-". A value of the form year-month-day yields three pieces, so
        // monthDay shows the second piece followed by 月 and year shows the first. With no dash,
        // monthDay is blank and year shows the whole string.
        if (item.getRealTime().split("-").length >= 2) {
            holder.monthDay.setText(item.getRealTime().split("-")[1] + "月");
        } else {
            holder.monthDay.setText("");
        }
        holder.year.setText(item.getRealTime().split("-")[0]);
        // Picks one of two drawable resource ids using the same recordType test as the sign.
        holder.shouzhiType.setImageResource(
                ((item.getRecordType() == 1) ? 2131230972 : 2131231886)
        );
    }


    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }


    static class NotificationListViewHolder extends RecyclerView.ViewHolder {

        TextView monthDay;
        TextView year;
        ImageView shouzhiType;
        TextView amount;
        TextView title;

        public NotificationListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
