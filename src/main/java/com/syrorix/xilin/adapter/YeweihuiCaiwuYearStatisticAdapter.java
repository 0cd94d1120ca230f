/*
 * Shows finance statistics with one row per group of statistic entries. Each group is a list whose
 * first three entries fill the three blocks of item_yeweihui_caiwu_year_statistic. The adapter
 * keeps the caller's list reference, and a click on a row goes to a YearStatisticClickListener
 * made with this adapter and the row position.
 */
package com.syrorix.xilin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.YearStatisticsResponse;
import com.syrorix.xilin.listener.ItemClickListener;

import java.util.ArrayList;
import java.util.List;
import com.syrorix.xilin.R;

public class YeweihuiCaiwuYearStatisticAdapter extends RecyclerView.Adapter<YeweihuiCaiwuYearStatisticAdapter.AdminListViewHolder> {

    /**
     * The field starts as an empty list, but the constructor replaces it with the argument, which
     * may be null; getItemCount treats null as zero rows.
     */
    List<List<YearStatisticsResponse.QuarterStatistic>> groups = new ArrayList<>();
    ItemClickListener listener;

    public YeweihuiCaiwuYearStatisticAdapter(List<List<YearStatisticsResponse.QuarterStatistic>> groups, ItemClickListener listener) {
        this.groups = groups;
        this.listener = listener;

    }

    @Override
    public AdminListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_yeweihui_caiwu_year_statistic, parent, false);
        return new AdminListViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AdminListViewHolder holder, int position) {

        // The listener is built on every bind so a recycled holder reports its current position.
        holder.itemView.setOnClickListener(new YearStatisticClickListener(this, position));

        // index 0: totals, 1: owners' share, 2: property management's share
        List<YearStatisticsResponse.QuarterStatistic> records = groups.get(position);

        // A group with fewer than three entries makes a later get(1) or get(2) throw, so every
        // group must hold at least three. Prefixing "" turns the title into text, so a null title
        // would show as "null".
        holder.title.setText("" + records.get(0).getTitle());

        // Each value is rounded to two decimals; for example, revenue 1234.567 shows "1234.57",
        // and the trailing + "" does not change the text.
        holder.totalIncome.setText(String.format("%.2f", records.get(0).getRevenue()) + "");
        holder.totalPayment.setText(String.format("%.2f", records.get(0).getPayment()) + "");
        holder.totalBalance.setText(String.format("%.2f", records.get(0).getBalance()) + "");
        // Only the totals entry supplies a tax figure; a taxAmount of 3 gives "(已扣除税额：3.00元）".
        holder.totalTax.setText("(已扣除税额：" + String.format("%.2f", records.get(0).getTaxAmount()) + "元）");

        // The owners' block uses entry 1 with the same two-decimal formatting as the totals, but
        // with no tax line.
        holder.yezhutitle.setText("" + records.get(1).getTitle());
        holder.yezhuincome.setText(String.format("%.2f", records.get(1).getRevenue()) + "");
        holder.yezhuzhichu.setText(String.format("%.2f", records.get(1).getPayment()) + "");
        holder.yezhujieyu.setText(String.format("%.2f", records.get(1).getBalance()) + "");

        // The property management block uses entry 2, formatted like the owners' block.
        holder.wuyetitle.setText("" + records.get(2).getTitle());
        holder.wuyeincome.setText(String.format("%.2f", records.get(2).getRevenue()) + "");
        holder.wuyezhichu.setText(String.format("%.2f", records.get(2).getPayment()) + "");
        holder.wuyejieyu.setText(String.format("%.2f", records.get(2).getBalance()) + "");
    }


    @Override
    public int getItemCount() {
        return groups != null ? groups.size() : 0;
    }


    static class AdminListViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView totalIncome;
        TextView totalTax;
        TextView totalPayment;
        TextView totalBalance;

        TextView yezhutitle;
        TextView yezhuincomeTips;
        TextView yezhuincome;
        TextView yezhuzhichuTips;
        TextView yezhuzhichu;
        TextView yezhujieyuTips;
        TextView yezhujieyu;

        TextView wuyetitle;
        TextView wuyeincomeTips;
        TextView wuyeincome;
        TextView wuyezhichuTips;
        TextView wuyezhichu;
        TextView wuyejieyuTips;
        TextView wuyejieyu;


        public AdminListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
