/*
 * Shows a list of ContactInfoPage.NeighborItem entries, optionally led by a caller-supplied header
 * view. With a header, position 0 gets view type 888 and holds the header, and every later
 * position maps to list index position - 1. Without a header, positions and indices match one to
 * one. onBindViewHolder gives every row, header included, a click listener, and fills only
 * non-header rows. It hides the phone, address, building-image and message-image views when their
 * source strings are empty.
 */
package com.syrorix.xilin.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.ContactInfoPage;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.HighlightSpan;
import com.syrorix.xilin.util.ImageLoader2;

import java.util.List;
import com.syrorix.xilin.R;

public class NeignberRecommandListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null means no header row; when set, the same View instance is used for the single header
     * holder.
     */
    private View headerView;
    List<ContactInfoPage.NeighborItem> recommends = null;
    ItemClickListener listener = null;

    public NeignberRecommandListAdapter(List<ContactInfoPage.NeighborItem> recommends, View headerView,  ItemClickListener listener) {
        this.recommends = recommends;
        this.listener = listener;
        this.headerView = headerView;
    }

    @Override
    public int getItemCount() {
        // With a header the count is one more than the list size, e.g. 5 items give 6 rows; a null
        // list with a header still gives 1 row, and with neither gives 0.
        if (recommends != null)
            return headerView != null ? recommends.size() + 1 : recommends.size();
        else
            return headerView != null ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 888 is the code getItemViewType gives the header position, and any other code inflates a
        // normal row.
        if (viewType == 888) {
            return new HeaderViewHolder(headerView);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_neignber_recommand_list, parent, false);
            return new RecommandListViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Set before the type check, so header rows also get a click listener with their raw
        // position.
        viewHolder.itemView.setOnClickListener(new NeignberRecommandListClickListener(this, position));
        if (getItemViewType(position) != 888) {
            RecommandListViewHolder holder = (RecommandListViewHolder) viewHolder;
            // The header offset is undone here, e.g. with a header, position 3 reads
            // recommends.get(2).
            final ContactInfoPage.NeighborItem neighborItem = recommends.get(headerView != null ? position - 1 : position);
            holder.name.setText(neighborItem.getName());
            // TextUtils.isEmpty treats null and "" alike, so either hides the whole phone block.
            if (TextUtils.isEmpty(neighborItem.getPhone())) {
                holder.phoneContainer.setVisibility(View.GONE);
            } else {
                holder.phoneContainer.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(neighborItem.getAddress())) {
                holder.addressContainer.setVisibility(View.GONE);
            } else {
                holder.addressContainer.setVisibility(View.VISIBLE);
            }
            holder.phoneNumber.setText(neighborItem.getPhone());
            // Category and name are joined with no separator, e.g. "Plumber" and "Wang" give
            // "PlumberWang", and the highlight below spans 0 to 7, the category alone.
            String str = neighborItem.getCategory() + neighborItem.getName();
            Log.d("nfnf", "recommandlist:" + str);
            SpannableString spannableString = new SpannableString(str);
            spannableString.setSpan(new HighlightSpan(viewHolder.itemView.getContext(), viewHolder.itemView.getContext().getResources().getColor(2131099936),
                    viewHolder.itemView.getContext().getResources().getColor(2131099936)), 0, neighborItem.getCategory().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // This span text replaces the plain name set at the start of the method.
            holder.name.setText(spannableString);

            holder.address.setText(neighborItem.getAddress());
            // The call count is shown as a number followed by a fixed suffix.
            holder.reliable.setText(neighborItem.getCallCount() + "次拨打");
            holder.userName.setText(neighborItem.getUser().getName());
            holder.userAddress.setText(neighborItem.getUser().getAddress());
            // The building icon shows only when the poster's address is non-empty.
            if (TextUtils.isEmpty(neighborItem.getUser().getAddress())) {
                holder.buildingImg.setVisibility(View.GONE);
            } else {
                holder.buildingImg.setVisibility(View.VISIBLE);
            }
            // The image is loaded only when a URL exists, so an empty URL leaves the view hidden
            // without a load.
            if (TextUtils.isEmpty(neighborItem.getImageUrl())) {
                holder.msgImg.setVisibility(View.GONE);
            } else {
                holder.msgImg.setVisibility(View.VISIBLE);
                ImageLoader2.loadPlaceholderUrl(holder.itemView.getContext(), neighborItem.getImageUrl(), holder.msgImg);
            }

            ImageLoader2.loadRoundedUrl(holder.itemView.getContext(), neighborItem.getUser().getAvatar(), holder.headImg);
        }
    }
    @Override
    public int getItemViewType(int position) {
        // Without a header every position is type 1; with one, only position 0 is 888.
        return headerView == null ? 1 : (position == 0 ? 888 : 1);
    }

    static class RecommandListViewHolder extends RecyclerView.ViewHolder {
        ImageView headImg;

        TextView name;

        TextView phoneNumber;

        TextView userName;

        TextView address;

        TextView reliable;

        TextView userAddress;

        ImageView msgImg;

        ImageView buildingImg;

        RelativeLayout phoneContainer;

        LinearLayout addressContainer;

        RecommandListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
