/*
 * Renders vote cards, each showing author, time, status, title, kind and turnout, plus either the
 * option list, the per-option result bars, or neither. getItemViewType classifies each vote by its
 * status and voted flag, and onBindViewHolder switches on that code. onCreateViewHolder ignores
 * the code and always builds the same card with 15 option rows and 15 result rows already
 * inflated. Binding only toggles visibility and sets text on those rows, so a vote's options must
 * fit in 15.
 */
package com.syrorix.xilin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.VoteContent;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.ImageLoader2;

import java.util.ArrayList;
import java.util.List;
import com.syrorix.xilin.R;

public class ToupiaoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<VoteContent.VoteDetailContent> votes = null;
    ItemClickListener clickListener;
    int mode = 0;

    public ToupiaoListAdapter(List<VoteContent.VoteDetailContent> members, int mode, ItemClickListener clickListener) {
        this.votes = members;
        this.clickListener = clickListener;
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items.
        if (votes != null)
            return votes.size();
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not consulted; every card uses one layout, and visibility decides what
        // shows.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_toupiao_list, parent, false);
        ToupiaoListAdapter.ToupiaoListViewHolder1 holder = new ToupiaoListAdapter.ToupiaoListViewHolder1(view);
        // A fixed pool of 15 rows per container is inflated once per holder, so binding never adds
        // or removes views. Each list index matches an option index.
        for (int i = 0; i < 15; ++i) {
            // Inflated with no parent so that addView below can attach the row to its container.
            View optionView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_toupiao_list_2, null, false);
            holder.optionViews.add(new OptionViewHolder(optionView));
            View percentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_toupiao_list_3, null, false);
            holder.percentViews.add(new OptionPercentViewHolder(percentView));
            holder.optionsContainer.addView(optionView);
            holder.optionsPercentContainer.addView(percentView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A new listener on every bind captures this position, because a recycled holder may now
        // show a different vote.
        holder.itemView.setOnClickListener(new ToupiaoClickListener(this, position));
        VoteContent.VoteDetailContent bean = votes.get(position);
        ToupiaoListViewHolder1 holder1 = ((ToupiaoListViewHolder1) holder);
        // optionNum bounds both loops. For example, 4 options shows and fills rows 0–3 and hides
        // rows 4–14. The hiding pass is needed because a recycled holder may still show rows left
        // over from a vote with more options.
        int optionNum = votes.get(position).getOptions().size();
        VoteContent.VoteDetailContent voteResultBean = votes.get(position);
        int type = getItemViewType(position);
        if (type == 1) {//未投票
            holder1.voteInfoContainer.setVisibility(View.VISIBLE);
            for (int i = 0; i < optionNum; ++i) {
                holder1.optionViews.get(i).root.setVisibility(View.VISIBLE);
                holder1.optionViews.get(i).optionText.setText(voteResultBean.getOptions().get(i).getContent());
            }
            for (int i = optionNum; i < 15; ++i) {
                holder1.optionViews.get(i).root.setVisibility(View.GONE);
            }
            holder1.optionsContainer.setVisibility(View.VISIBLE);
            holder1.optionsPercentContainer.setVisibility(View.GONE);
            holder1.opTips.setText("立即投票");
            // Same color resource as the running-status label below; types 2 and 3 use the other
            // one.
            holder1.opTips.setTextColor(holder.itemView.getContext().getResources().getColor(2131099936));
        } else if (type == 2) {//查看结果
            for (int i = 0; i < optionNum; ++i) {
                OptionPercentViewHolder vh = holder1.percentViews.get(i);
                vh.root.setVisibility(View.VISIBLE);
                vh.optionText.setText(voteResultBean.getOptions().get(i).getContent());
                // Weighted bar: weightSum is the total turnout and the fill's weight is this
                // option's count. The fill therefore takes count/voteNum of the weighted space,
                // e.g. 3 of 12 votes gives a quarter.
                vh.percentBar.setWeightSum(voteResultBean.getVoteNum());
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) vh.barFill.getLayoutParams();
                lp.weight = voteResultBean.getOptions().get(i).getCount();
                vh.barFill.setLayoutParams(lp);
                // Shows the raw count, not a percentage.
                vh.percentText.setText("" + voteResultBean.getOptions().get(i).getCount());
            }
            for (int i = optionNum;i < 15;++i){
                holder1.percentViews.get(i).root.setVisibility(View.GONE);
            }
            holder1.voteInfoContainer.setVisibility(View.VISIBLE);
            holder1.optionsContainer.setVisibility(View.GONE);
            holder1.optionsPercentContainer.setVisibility(View.VISIBLE);
            holder1.opTips.setText("已投票，查看结果");
            holder1.opTips.setTextColor(holder.itemView.getContext().getResources().getColor(2131099924));
        } else if (type == 3) {//已结束
            // Ended votes hide the option list, the result list and the info block; only the tip
            // text and the shared header fields below change.
            holder1.opTips.setText("投票已结束，查看结果");
            holder1.optionsContainer.setVisibility(View.GONE);
            holder1.optionsPercentContainer.setVisibility(View.GONE);
            holder1.voteInfoContainer.setVisibility(View.GONE);
            holder1.opTips.setTextColor(holder.itemView.getContext().getResources().getColor(2131099924));
        }
        ImageLoader2.loadRoundedUrl(holder.itemView.getContext(), bean.getUser().getAvatar(), holder1.voteHeaderimg);
        holder1.voteUserName.setText(bean.getUser().getAddress() + " " + bean.getUser().getName());
        holder1.voteTime.setText(bean.getTime());
        // Status 1 is the only value treated as running; any other value gets the ended label and
        // color.
        if (bean.getStatus() == 1)//正在进行中
            holder1.voteState.setTextColor(holder.itemView.getContext().getResources().getColor(2131099936));
        else
            holder1.voteState.setTextColor(holder.itemView.getContext().getResources().getColor(2131099924));
        holder1.voteState.setText(bean.getStatus() == 1 ? "进行中" : "已结束");
        holder1.voteTitle.setText(bean.getTitle());
        // Choice type 1 gives the single-choice label and any other value the multiple-choice one;
        // anonymous votes get an extra suffix.
        holder1.voteType.setText((bean.getChoiceType() == 1 ? "单选投票" : "多选投票") + (bean.isAnonymous() ? "(匿名)" : ""));
        holder1.voteNum.setText(bean.getVoteNum() + "人参与");
    }

    @Override
    public int getItemViewType(int position) {
        // Status is checked first: any status other than 1 yields 3 whatever the voted flag says.
        // With status 1, voted gives 2 and not voted gives 1.
        VoteContent.VoteDetailContent voteVesultBean = votes.get(position);
        if (voteVesultBean.getStatus() == 1) {//进行中
            if (voteVesultBean.isVoted())
                return 2;
            else
                return 1;
        } else {
            return 3;
        }
    }

    /**
     * Card holder: ButterKnife fills the view fields, and onCreateViewHolder fills the two lists
     * with 15 rows each.
     */
    static class ToupiaoListViewHolder1 extends RecyclerView.ViewHolder {
        ImageView voteHeaderimg;
        TextView voteState;
        TextView voteUserName;
        TextView voteTime;
        TextView voteTitle;
        TextView voteType;
        TextView voteNum;
        LinearLayout optionsContainer;
        LinearLayout optionsPercentContainer;
        TextView opTips;
        RelativeLayout voteInfoContainer;
        List<OptionViewHolder> optionViews = new ArrayList<>();
        List<OptionPercentViewHolder> percentViews = new ArrayList<>();

        ToupiaoListViewHolder1(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }


    /**
     * Plain holder for one option row, not a RecyclerView holder; it keeps the root for visibility
     * toggling and the option text view.
     */
    static class OptionViewHolder {
        public View root;
        public TextView optionText;

        OptionViewHolder(View root) {
            this.root = root;
            this.optionText = (TextView) root.findViewById(R.id.vote_option_name);
        }
    }

    /**
     * Plain holder for one result row: the bar layout that gets a weightSum, the fill view that
     * gets a weight, and the name and count labels.
     */
    static class OptionPercentViewHolder {
        public View root;
        public LinearLayout percentBar;
        public TextView optionText;
        public TextView percentText;
        public View barFill;

        OptionPercentViewHolder(View root) {
            this.root = root;
            this.percentBar = (LinearLayout) root.findViewById(R.id.vote_total_percent);
            this.optionText = (TextView) root.findViewById(R.id.vote_option_name);
            this.percentText = (TextView) root.findViewById(R.id.vote_num);
            this.barFill = root.findViewById(R.id.payment_bar_fill);
        }
    }
}
