/*
 * Lists a user's bank cards followed by one extra footer row for adding a card. getItemViewType
 * marks the row just past the last card as the footer, onCreateViewHolder picks the layout and
 * holder class from that type, and onBindViewHolder fills card rows from the card list. Every row,
 * footer included, forwards clicks through a listener that carries this adapter and the row's
 * position.
 */
package com.syrorix.xilin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.BankCardData;
import com.syrorix.xilin.listener.ItemClickListener;

import java.util.List;

public class BankCardListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<BankCardData.BankCard> cards = null;

    static class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class BankCardListViewHolder extends RecyclerView.ViewHolder {
        ImageView bankIcon;
        TextView bankName;
        ImageView selectIcon;
        TextView TextView1;
        TextView TextView2;
        TextView TextView3;
        TextView TextView4;

        public BankCardListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    ItemClickListener listener;

    public BankCardListAdapter(final List<BankCardData.BankCard> cards, final ItemClickListener listener) {
        this.cards = cards;
        this.listener = listener;
    }

    /**
     * With three cards this returns 4: positions 0 to 2 are cards and position 3 is the footer. A
     * null list returns 0, so not even the footer is shown.
     */
    @Override
    public int getItemCount() {
        // one extra row for the add-card footer
        if (cards != null)
            return cards.size() + 1;
        else
            return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if(viewType == 2){
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.addeachbanklayout, viewGroup, false);
            return new FooterViewHolder(view);
        }else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.boundbanklistview, viewGroup, false);
            return new BankCardListViewHolder(view);
        }

    }

    // 2 = add-card footer, 1 = bank card row
    @Override
    public int getItemViewType(int position) {
        if(cards==null){
            return 2;
        }

        // A position equal to the card count is the footer slot, the one position past the last
        // card.
        if(cards.size()==position){
            return 2;
        }else{
            return 1;
        }
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder viewHolder, final int position) {
        // The footer also gets a listener, with a position equal to the card count, so that
        // position value means the footer was clicked.
        viewHolder.itemView.setOnClickListener(new BankCardItemClickListener(this, position));
        if(viewHolder instanceof  BankCardListViewHolder){
            BankCardListViewHolder holder = (BankCardListViewHolder)viewHolder;
            BankCardData.BankCard card = cards.get(position);
            holder.TextView4.setText(card.getCardNumber());
            holder.selectIcon.setSelected(card.isSelected());
        }
    }
}
