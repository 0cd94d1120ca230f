/*
 * Shows a list of seal applications in a RecyclerView, one row per VoteSummary. onCreateViewHolder
 * inflates the row layout, and the holder binds its views. onBindViewHolder then fills those views
 * from the item at that position and attaches a click listener that reports the position to the
 * shared ItemClickListener. A null list counts as empty.
 */
package com.syrorix.xilin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.VoteListResponse.VoteSummary;
import com.syrorix.xilin.listener.ItemClickListener;

import java.util.List;
import com.syrorix.xilin.R;

public class SealApplyListAdapter extends RecyclerView.Adapter<SealApplyListAdapter.MySeekHelpOrderViewHolder> {

    /**
     * The caller's list is stored by reference, so changes to it appear only after the adapter is
     * notified.
     */
    List<VoteSummary> items = null;

    ItemClickListener listener;

    public SealApplyListAdapter(List<VoteSummary> items, ItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(MySeekHelpOrderViewHolder view, int position) {
        // A new listener is made on every bind, so a recycled row reports its current position and
        // not an old one.
        view.itemView.setOnClickListener(new SealApplyListClickListener(this, position));
        VoteSummary voteSummary = items.get(position);
        view.applyTime.setText(voteSummary.getApplyTime());
        // Codes 1 and 2 map to fixed labels. Any other value leaves the text the row already had,
        // which on a recycled row is the previous item's label.
        if (voteSummary.getSealChannel() == 1) {
            view.sealChannel.setText("\u5bf9\u5185\u7528\u7ae0");
        } else if (voteSummary.getSealChannel() == 2) {
            view.sealChannel.setText("\u5bf9\u5916\u7528\u7ae0");
        }

        // As with the channel, seal type codes other than 1 or 2 leave the old text in place.
        if (voteSummary.getSealType() == 1) {
            view.sealType.setText("\u516c\u7ae0");
        } else if (voteSummary.getSealType() == 2) {
            view.sealType.setText("\u8d22\u52a1\u7528\u7ae0");
        }

        view.sponsor.setText(voteSummary.getSponsor());

        // Vote state codes 1 to 3 each map to a label; any other value keeps the previous text.
        if (voteSummary.getVoteState() == 1) {
            view.voteState.setText("\u8fdb\u884c\u4e2d");
        } else if (voteSummary.getVoteState() == 2) {
            view.voteState.setText("\u5df2\u901a\u8fc7");
        } else if (voteSummary.getVoteState() == 3) {
            view.voteState.setText("\u672a\u901a\u8fc7");
        }
    }

    @Override
    public MySeekHelpOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_seal_apply_list, parent, false);
        return new MySeekHelpOrderViewHolder(view);
    }


    @Override
    public int getItemCount() {
        // A null list reports zero rows, so binding is never asked for a position.
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    static class MySeekHelpOrderViewHolder extends RecyclerView.ViewHolder {
        TextView sponsor;

        TextView sealType;

        TextView sealChannel;

        TextView voteState;

        TextView applyTime;

        MySeekHelpOrderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
